package renrevik.core.basic.permissions

import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.PermissionStates

/**
 * ViewModel for the permissions screen, created from the given permission states.
 */
class PermissionsViewModel(
    permissionStates: PermissionStates,
) : ViewModel()
