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
import kotlinx.coroutines.flow.launchIn as collectIn
import com.evrimex.colors.oppo.engine.defaultStackSet
import kotlinx.coroutines.flow.distinctUntilChanged as distinctValues
import kotlinx.coroutines.launch as launchJob
import kotlinx.coroutines.flow.map as mapEach
import androidx.compose.runtime.snapshotFlow as observeState
import kotlinx.coroutines.flow.onEach as onEachValue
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
     * Starts with SplashPage so the stack is never empty and last() always has an entry.
     */
    private val _backStack: SnapshotStateList<NavStack> =
        SnapshotStateList<NavStack>().also {
            it.addAll(
                arrayOf<NavStack>(SplashPage).toList()
            )
        }

    var appUserState = AppUserState.Default

    var trailedStackSet: Set<String> = defaultStackSet

    var trialedEventSet = trailedStackSet

    /**
     * The three fetches run concurrently on io, and their completion order is not fixed.
     */
    init {
        val repository = serviceRepository as ServiceRepositoryImpl
        viewModelScope.launchJob(CoroutineDispatchers.io) { repository.fetchConfiguration() }
        viewModelScope.launchJob(CoroutineDispatchers.io) { repository.fetchUserState() }
        viewModelScope.launchJob(CoroutineDispatchers.io) { repository.fetchResources() }

        val application = repository.application

        // Until the first emission these fields keep their defaults, and distinctValues skips
        // repeats of the same value.
        application.userPreferencesStore.data
            .mapEach { AppUserState.fromPreferences(it) }
            .distinctValues()
            .onEachValue { appUserState = it }
            .collectIn(viewModelScope)

        application.serviceStateStore.data
            .mapEach { it[trailedStackSetKey] ?: defaultStackSet }
            .distinctValues()
            .onEachValue { trailedStackSet = it }
            .collectIn(viewModelScope)

        application.serviceStateStore.data
            .mapEach { it[trialedEventSetKey] ?: defaultStackSet }
            .distinctValues()
            .onEachValue { trialedEventSet = it }
            .collectIn(viewModelScope)

        // Reports the top of the back stack whenever it changes
        observeState { _backStack.last() }
            .mapEach { it.toString() }
            .distinctValues()
            .onEachValue { countlyLifecycleTracker.trackScreen(it) }
            .collectIn(viewModelScope)

        viewModelScope.launchJob { countlyLifecycleTracker.start() }
    }

    private fun eventTrailed(event: TrailEvent) {
        viewModelScope.launchJob { serviceRepository.recordEventTrail() }
    }

    private fun stackTrailed(stack: NavStack.Feature) {
        viewModelScope.launchJob { serviceRepository.recordStackTrail(stack.key) }
    }

    fun eventContext(eventCall: EventCall) {
        throw NullPointerException()
    }

    val backStack: List<NavStack>
        get() = _backStack

    /**
     * This does nothing without HomePage. Otherwise every entry except HomePage entries is
     * dropped.
     */
    fun popToHome() {
        if (_backStack.contains(HomePage)) {
            _backStack.removeIf {
                it != HomePage
            }
        }
    }

    /**
     * Drops SplashPage, then puts HomePage on top.
     */
    fun splashToHome() {
        _backStack.remove(SplashPage)
        _backStack.add(HomePage)
    }

    /**
     * Free stacks are always pushed, whatever the user state.
     */
    fun toStack(stack: NavStack) {
        if (stack is NavStack.Free) {
            _backStack.add(stack)
            return
        }

        // With payment on and no vip, a Feature whose key is not yet in trailedStackSet is
        // recorded and opened. Any other stack opens PaymentType instead.
        if (appUserState.payment && !appUserState.vip) {
            if (
                stack is NavStack.Feature &&
                !trailedStackSet.contains(stack.key)
            ) {
                // The push does not wait for the recording launched here.
                stackTrailed(stack)
                _backStack.add(stack)
            } else {
                _backStack.add(PaymentType)
            }
        } else {
            _backStack.add(stack)
        }
    }

    /**
     * Never pops the last entry, which keeps the stack non-empty for _backStack.last().
     */
    fun back() {
        if (_backStack.size > 1) {
            _backStack.removeLast()
        }
    }
}
