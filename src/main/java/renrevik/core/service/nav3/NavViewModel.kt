/*
 * Holds an observable navigation back stack that starts at SplashPage and decides what each
 * navigation request pushes. On creation it starts three repository fetches on the io dispatcher.
 * It also mirrors user preferences and two stored string sets into plain fields through flows
 * collected in viewModelScope. toStack reads those mirrored fields to gate pushes for paying users
 * who are not VIP. Each change of the top entry is reported to the lifecycle tracker.
 */
package renrevik.core.service.nav3

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.evrimex.colors.oppo.engine.AppInfo
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.CoroutineDispatchers
import com.evrimex.colors.oppo.engine.CountlyLifecycleTracker
import com.evrimex.colors.oppo.engine.EventCall
import com.evrimex.colors.oppo.engine.HomePage
import com.evrimex.colors.oppo.engine.NavStack
import com.evrimex.colors.oppo.engine.PaymentType
import com.evrimex.colors.oppo.engine.ServiceRepository
import com.evrimex.colors.oppo.engine.ServiceRepositoryImpl
import com.evrimex.colors.oppo.engine.SplashPage
import com.evrimex.colors.oppo.engine.TrailEvent
import kotlinx.coroutines.flow.launchIn
import com.evrimex.colors.oppo.engine.defaultStackSet
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.onEach
import com.evrimex.colors.oppo.engine.serviceStateStore
import androidx.lifecycle.viewModelScope
import com.evrimex.colors.oppo.engine.trailedStackSetKey
import com.evrimex.colors.oppo.engine.trialedEventSetKey
import com.evrimex.colors.oppo.engine.userPreferencesStore
import renrevik.core.service.model.AppUserState

class NavViewModel(
    val appInfo: AppInfo,
    val serviceRepository: ServiceRepository,
    val countlyLifecycleTracker: CountlyLifecycleTracker,
) : ViewModel() {
    /**
     * Starts with one SplashPage entry; snapshot state lets snapshotFlow observe pushes and pops.
     */
    private val _backStack: SnapshotStateList<NavStack> =
        SnapshotStateList<NavStack>().also {
            it.addAll(
                arrayOf<NavStack>(SplashPage).toList()
            )
        }

    /**
     * Holds Default until the preferences store first emits, so early toStack calls gate as
     * payment true, vip false.
     */
    var appUserState = AppUserState.Default

    var trailedStackSet: Set<String> = defaultStackSet

    /**
     * Starts with the same default set but is fed afterwards from trialedEventSetKey, independent
     * of trailedStackSet.
     */
    var trialedEventSet = trailedStackSet

    init {
        // Requires the injected repository to be a ServiceRepositoryImpl; any other implementation
        // throws ClassCastException during construction.
        val repository = serviceRepository as ServiceRepositoryImpl
        viewModelScope.launch(CoroutineDispatchers.io) { repository.fetchConfiguration() }
        viewModelScope.launch(CoroutineDispatchers.io) { repository.fetchUserState() }
        viewModelScope.launch(CoroutineDispatchers.io) { repository.fetchResources() }

        val application = repository.application

        // distinctUntilChanged skips store emissions that leave the derived state unchanged.
        application.userPreferencesStore.data
            .map { AppUserState.fromPreferences(it) }
            .distinctUntilChanged()
            .onEach { appUserState = it }
            .launchIn(viewModelScope)

        // A missing key falls back to defaultStackSet.
        application.serviceStateStore.data
            .map { it[trailedStackSetKey] ?: defaultStackSet }
            .distinctUntilChanged()
            .onEach { trailedStackSet = it }
            .launchIn(viewModelScope)

        application.serviceStateStore.data
            .map { it[trialedEventSetKey] ?: defaultStackSet }
            .distinctUntilChanged()
            .onEach { trialedEventSet = it }
            .launchIn(viewModelScope)

        // Reports the top of the back stack whenever it changes
        snapshotFlow { _backStack.last() }
            .map { it.toString() }
            .distinctUntilChanged()
            .onEach { countlyLifecycleTracker.trackScreen(it) }
            .launchIn(viewModelScope)

        viewModelScope.launch { countlyLifecycleTracker.start() }
    }

    private fun eventTrailed(event: TrailEvent) {
        viewModelScope.launch { serviceRepository.recordEventTrail() }
    }

    /**
     * Records the feature's key through the repository without waiting for the result.
     */
    private fun stackTrailed(stack: NavStack.Feature) {
        viewModelScope.launch { serviceRepository.recordStackTrail(stack.key) }
    }

    fun eventContext(eventCall: EventCall) {
        throw NullPointerException()
    }

    /**
     * Read-only view of the same list, so callers see every change but cannot mutate it.
     */
    val backStack: List<NavStack>
        get() = _backStack

    fun popToHome() {
        // With HomePage present, [HomePage, A, B] becomes [HomePage]; without it the stack is left
        // unchanged.
        if (_backStack.contains(HomePage)) {
            _backStack.removeIf {
                it != HomePage
            }
        }
    }

    /**
     * Swaps the splash entry for HomePage, keeping the stack non-empty.
     */
    fun splashToHome() {
        _backStack.remove(SplashPage)
        _backStack.add(HomePage)
    }

    fun toStack(stack: NavStack) {
        if (stack is NavStack.Free) {
            _backStack.add(stack)
            return
        }

        // Example: with payment true and vip false, a Feature whose key is absent from
        // trailedStackSet is recorded and pushed. A seen key, or any other non-Free stack, pushes
        // PaymentType instead.
        if (appUserState.payment && !appUserState.vip) {
            if (
                stack is NavStack.Feature &&
                !trailedStackSet.contains(stack.key)
            ) {
                stackTrailed(stack)
                _backStack.add(stack)
            } else {
                _backStack.add(PaymentType)
            }
        } else {
            _backStack.add(stack)
        }
    }

    fun back() {
        // Keeping at least one entry stops _backStack.last() in the tracking flow from failing on
        // an empty list.
        if (_backStack.size > 1) {
            _backStack.removeLast()
        }
    }
}
