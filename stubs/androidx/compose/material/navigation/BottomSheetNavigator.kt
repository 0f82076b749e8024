// Stand-in for androidx.compose.material:material-navigation (not served here):
// androidx.compose.material.navigation.BottomSheetNavigator, ModalBottomSheetLayout and
// NavGraphBuilder.bottomSheet, with the same names and parameters the app uses. A bottomSheet
// destination is drawn in the ModalBottomSheetLayout's sheet over the NavHost; hiding the sheet
// (swipe, scrim tap, back) pops it, and popping it hides the sheet.
package androidx.compose.material.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.compose.LocalOwnersProvider
import androidx.navigation.get
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

@OptIn(ExperimentalMaterialApi::class)
@Navigator.Name("bottomSheet")
class BottomSheetNavigator(
    internal val sheetState: ModalBottomSheetState,
) : Navigator<BottomSheetNavigator.Destination>() {

    private var attached by mutableStateOf(false)

    private val backStack: StateFlow<List<NavBackStackEntry>>
        get() = if (attached) state.backStack else MutableStateFlow(emptyList())

    override fun onAttach(state: NavigatorState) {
        super.onAttach(state)
        attached = true
    }

    override fun createDestination(): Destination = Destination(this) {}

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { state.pushWithTransition(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
    }

    /**
     * The top bottomSheet entry, drawn with its own lifecycle and saved state; the sheet is shown
     * while there is one and hidden when there is none.
     */
    val sheetContent: @Composable ColumnScope.() -> Unit = {
        val saveableStateHolder = rememberSaveableStateHolder()
        val entries by backStack.collectAsState()
        val transitions by (if (attached) state.transitionsInProgress else MutableStateFlow(emptySet())).collectAsState()
        val entry = entries.lastOrNull()
        LaunchedEffect(entry) {
            if (entry != null) {
                // On each new top entry this stub calls show() straight away, over whatever the
                // sheet already holds. The library's navigator first hides the sheet on every
                // back-stack change and only then shows the new top entry.
                sheetState.show()
                state.markTransitionComplete(entry)
            } else {
                sheetState.hide()
            }
        }
        LaunchedEffect(transitions, entry) {
            // Popped entries finish at once, so they reach DESTROYED.
            transitions.filter { it != entry }.forEach { state.markTransitionComplete(it) }
        }
        LaunchedEffect(entry) {
            if (entry == null) return@LaunchedEffect
            // Wait for the sheet to open, then pop the entry once the user hides it.
            snapshotFlow { sheetState.currentValue }.first { it != ModalBottomSheetValue.Hidden }
            snapshotFlow { sheetState.currentValue }.first { it == ModalBottomSheetValue.Hidden }
            if (entry in state.backStack.value) state.popWithTransition(entry, false)
        }
        if (entry != null) {
            // Once its entry leaves the back stack, this stub stops drawing that entry's content,
            // so the sheet slides away holding only the spacer below. The library keeps the popped
            // entry drawn until the sheet is fully hidden.
            entry.LocalOwnersProvider(saveableStateHolder) {
                (entry.destination as Destination).content(this, entry)
            }
        } else {
            // The sheet needs some content to measure while hidden.
            Spacer(Modifier.height(1.dp))
        }
    }

    class Destination(
        navigator: BottomSheetNavigator,
        internal val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
    ) : NavDestination(navigator), FloatingWindow
}

/**
 * Builds a bottomSheet destination for a route class, as composable<T> does for screens.
 */
class BottomSheetNavigatorDestinationBuilder(
    navigator: BottomSheetNavigator,
    route: KClass<*>,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>,
    private val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
) : NavDestinationBuilder<BottomSheetNavigator.Destination>(navigator, route, typeMap) {

    override fun instantiateDestination(): BottomSheetNavigator.Destination =
        BottomSheetNavigator.Destination(navigator as BottomSheetNavigator, content)
}

inline fun <reified T : Any> NavGraphBuilder.bottomSheet(
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    noinline content: @Composable ColumnScope.(backstackEntry: NavBackStackEntry) -> Unit,
) {
    destination(
        BottomSheetNavigatorDestinationBuilder(
            provider[BottomSheetNavigator::class],
            T::class,
            typeMap,
            content,
        )
    )
}

/**
 * The material ModalBottomSheetLayout driven by the navigator's sheet state and content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalBottomSheetLayout(
    bottomSheetNavigator: BottomSheetNavigator,
    modifier: Modifier = Modifier,
    sheetGesturesEnabled: Boolean = true,
    sheetShape: Shape = MaterialTheme.shapes.large,
    sheetElevation: Dp = ModalBottomSheetDefaults.Elevation,
    sheetBackgroundColor: Color = MaterialTheme.colors.surface,
    sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
    scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
    content: @Composable () -> Unit,
) {
    androidx.compose.material.ModalBottomSheetLayout(
        sheetContent = bottomSheetNavigator.sheetContent,
        modifier = modifier,
        sheetState = bottomSheetNavigator.sheetState,
        sheetGesturesEnabled = sheetGesturesEnabled,
        sheetShape = sheetShape,
        sheetElevation = sheetElevation,
        sheetBackgroundColor = sheetBackgroundColor,
        sheetContentColor = sheetContentColor,
        scrimColor = scrimColor,
        content = content,
    )
}
