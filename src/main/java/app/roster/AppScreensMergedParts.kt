@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// The R8-merged parts of AppScreens.kt: media codec, activity-result, font, Stripe form, kotlin-reflect and
// kotlinx.serialization internals (their names mapped in src/main/libnames), and the film/development and games
// screens over film.DevelopmentViewModel (app.ui.stats.StatsViewModel) and games.GamesViewModel (app.schedule.ScheduleViewModel).
package app.roster

import app.streaming.Analytics
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Bookmark
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import film.DevelopmentUiState
import film.DevelopmentViewModel
import film.FilmGalleryViewModel
import film.FilmLoadStatus
import film.developmentFeed
import film.playerChips
import games.GamesList
import games.GamesViewModel
import org.json.JSONObject
import palette.Palette
import paywall.trackPaywallViewed
import theme.AppCard
import theme.AppScaffold
import theme.AppTypography
import theme.HeaderStyle
import theme.LocalAppColors
import theme.PrimaryButton
import theme.ScreenHeading
import tv.privelor.appspace.data.model.DevelopmentNote
import tv.privelor.appspace.data.model.FilmGalleryItem
import tv.privelor.appspace.data.model.TeamEvent
import java.net.IDN
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Arrays
import java.util.Locale
import app.roster.AppScreens.Companion.TabChip
import d1.a
import d1.b
import d1.c
import d1.q
import ta.q
import ta.r

object AppScreensMergedParts {
    // Returns 2 when a decoder's performance points cover the target, and 1 when it lists
    // points but none covers it. Returns 0 when no decoder lists points, when format.n is
    // null, or when q2.t_2 is thrown.
    fun avcPerformanceLevel(hwRequired: Boolean): Int {
        return try {
            val fmt = c2.m_2().also { it.m = c2.C_2.l("video/avc") }
            val format = c2.n_2(fmt)
            if (format.n != null) {
                val list: t5.Z_2 = q2.w_2.g(q2.i_2.r, format, hwRequired, false)
                for (i in 0 until list.t) {
                    // Decoders without video capabilities or without performance points are
                    // skipped.
                    val caps = (list.get(i) as q2.n_2).d?.videoCapabilities ?: continue
                    val points = caps.supportedPerformancePoints?.takeIf { it.isNotEmpty() } ?: continue
                    m5.v_2.j()
                    val target = m5.v_2.d()
                    for (p in points.indices) {
                        if (points[p].covers(target)) return 2
                    }
                    // Only the first decoder that has points decides; later ones are never
                    // examined.
                    return 1
                }
            }
            0
        } catch (_: q2.t_2) {
            0
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun rememberResultLauncher(contract: X.a, onResult: (Any?) -> Unit): e.i_2 {
        rememberUpdatedState(contract)
        // The callback is held through rememberUpdatedState, so a new lambda takes effect
        // without restarting the registration.
        val currentOnResult = rememberUpdatedState(onResult)
        // The key is saved across recreation, so re-registration uses the same key.
        val key = rememberSaveable(init = e.c_2.r as () -> String)
        // Throws when no registry owner is in the composition.
        val owner = LocalActivityResultRegistryOwner.current
            ?: throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
        val registry: ActivityResultRegistry = owner.activityResultRegistry
        val holder = remember { e.a() }
        val launcher = remember { e.i_2(holder) }
        // The effect restarts whenever registry, key or contract changes.
        DisposableEffect(
            registry,
            key,
            contract,
            effect = Q.t0_2(holder, registry, key, contract, currentOnResult, 3)
                as DisposableEffectScope.() -> DisposableEffectResult
        )
        return launcher
    }

    // Returns typeface with synthetic bold and/or italic when the font lacks what was
    // requested. Anything that is not a Typeface is returned unchanged.
    fun synthesizeTypeface(
        fontSynthesis: Int,
        typeface: Any?,
        font: d1.G_2,
        requestedWeight: FontWeight,
        requestedStyle: Int
    ): Any? {
        if (typeface !is Typeface) return typeface
        // Weight is synthesized when bold (W600 or more) is asked for but the font is lighter.
        val boldThreshold = d1.y_2.t
        // A fontSynthesis of 1 allows both kinds, 2 allows only weight, and 3 allows only
        // style.
        val synthesizeWeight = (fontSynthesis == 1 || fontSynthesis == 2) &&
            font.b != requestedWeight &&
            requestedWeight.a(boldThreshold) >= 0 &&
            font.b.q < boldThreshold.q
        // A style value of 1 is treated as italic throughout.
        val synthesizeStyle = (fontSynthesis == 1 || fontSynthesis == 3) && requestedStyle != font.c
        // When nothing needs synthesizing, the input instance is returned.
        if (!synthesizeStyle && !synthesizeWeight) return typeface
        // Below API 28 only the BOLD and ITALIC flags are available, so the exact requested
        // weight is lost.
        return if (Build.VERSION.SDK_INT < 28) {
            val italic = synthesizeStyle && requestedStyle == 1
            val style = when {
                italic && synthesizeWeight -> Typeface.BOLD_ITALIC
                synthesizeWeight -> Typeface.BOLD
                italic -> Typeface.ITALIC
                else -> Typeface.NORMAL
            }
            Typeface.create(typeface, style)
        } else {
            // From API 28 the exact weight is used. Any part that is not synthesized keeps the
            // font's own value.
            val weight = if (synthesizeWeight) requestedWeight.q else font.b.q
            val italic = if (synthesizeStyle) requestedStyle == 1 else font.c == 1
            d1.K_2.a.a(typeface, weight, italic)
        }
    }

    @Composable
    fun SectionFields(
        enabled: Boolean,
        controller: app.scan.S_2,
        hiddenIdentifiers: Set<*>,
        lastTextFieldIdentifier: app.ui.dropdown.T_2?
    ) {
        val fields = controller.u
        // A divider is drawn between fields, never after the last one.
        fields.forEachIndexed { index, element ->
            val field = element as app.ui.dropdown.T0_2
            val imeAction = if (field.a() == app.ui.dropdown.T_2.x) ImeAction.Default else ImeAction.Next
            s9.m_2.a(enabled, field, Modifier, hiddenIdentifiers, lastTextFieldIdentifier, imeAction)
            if (index != fields.lastIndex) {
                u4.d_2.d(
                    Modifier.padding(horizontal = p9.o_2.k().b),
                    p9.o_2.j().c,
                    p9.o_2.k().b
                )
            }
        }
    }

    @Composable
    fun FilmAndDevelopmentScreen(onOpenFilm: (FilmGalleryItem, String?) -> Unit) {
        // The tab index survives configuration changes; 0 is film and 1 is development.
        val selectedTab = rememberSaveable { mutableIntStateOf(0) }
        Column(Modifier.fillMaxSize()) {
            Text(
                "Development",
                Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
                color = Color.White,
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold
            )
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                TabChip("Game Film", selectedTab.intValue == 0, Modifier.weight(1f)) { selectedTab.intValue = 0 }
                TabChip("Development", selectedTab.intValue == 1, Modifier.weight(1f)) { selectedTab.intValue = 1 }
            }
            if (selectedTab.intValue == 0) {
                // Items opened from the gallery pass null as the second argument.
                FilmGallery(onItemClick = { item -> onOpenFilm(item, null) })
            } else {
                DevelopmentTab(onOpenFilm)
            }
        }
    }

    @Composable
    fun DevelopmentTab(
        onOpenFilm: (FilmGalleryItem, String?) -> Unit,
        viewModel: DevelopmentViewModel = hiltViewModel()
    ) {
        val state by viewModel.state.collectAsState()
        Column(Modifier.fillMaxSize()) {
            // While isLoading is true, nothing else is shown, even data already loaded.
            if (state.isLoading) {
                LoadingIndicator()
            } else if (state.error != null && state.players.isEmpty()) {
                ErrorMessage(state.error ?: "Couldn't load", viewModel::refresh)
            } else if (state.players.isEmpty()) {
                EmptyMessage(
                    if (state.hasTeam) "No players on this team yet." else "No players linked to your account yet."
                )
            } else {
                // Player chips appear only when there is more than one player to choose from.
                if (state.players.size > 1) {
                    LazyRow(
                        Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        playerChips(state, viewModel)
                    }
                }
                Box(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    if (state.selectedPlayerId == null) {
                        EmptyMessage("Select a player to see their film and development.")
                    } else if (state.isLoadingNotes) {
                        LoadingIndicator()
                    } else if (state.error != null) {
                        ErrorMessage(state.error ?: "Couldn't load") { viewModel.loadNotes(state.selectedPlayerId) }
                    } else {
                        DevelopmentFeed(state, onOpenFilm)
                    }
                }
            }
        }
    }

    @Composable
    fun DevelopmentFeed(state: DevelopmentUiState, onOpenFilm: (FilmGalleryItem, String?) -> Unit) {
        val selectedPlayerId = state.selectedPlayerId
        LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            developmentFeed(state, onOpenFilm, selectedPlayerId)
        }
    }

    @Composable
    fun GamesScreen(onOpenGame: (String) -> Unit, viewModel: GamesViewModel = hiltViewModel()) {
        val colors = LocalAppColors.current
        val state by viewModel.state.collectAsState()
        // load runs when the screen enters composition, not on recomposition.
        LaunchedEffect(Unit) { viewModel.load() }
        AppScaffold("Games", HeaderStyle.Default) {
            GamesList(colors, viewModel, state, onOpenGame)
        }
        // The dialog is emitted after the scaffold, so it draws above it.
        if (state.isDialogVisible) {
            RosterDialogs.GameDialog(
                state.isDialogBusy,
                state.dialogMessage,
                viewModel::onDialogConfirm,
                { viewModel.dismissDialog() }
            )
        }
    }

    // Builds a type from a classifier and its arguments. The number of arguments must equal
    // the class's number of type parameters.
    fun createType(
        classifier: qa.e_2,
        arguments: List<qa.y_2>,
        nullable: Boolean,
        annotations: List<*>
    ): ta.q0_2 {
        // A classifier that is not a ta.B_2 throws Eb.D_2.
        val descriptor = (classifier as? ta.B_2)?.descriptor
            ?: throw Eb.D_2(
                "Cannot create type for an unsupported classifier: " + classifier + " (" + classifier.javaClass + ")"
            )
        val typeConstructor = descriptor.r()
        val parameters = typeConstructor.parameters
        if (parameters.size != arguments.size) {
            throw IllegalArgumentException(
                "Class declares " + parameters.size + " type parameters, but " + arguments.size + " were provided."
            )
        }
        val attributes = if (annotations.isEmpty()) ob.G_2.s else ob.G_2.s
        val typeParameters = typeConstructor.parameters
        val projections = ArrayList<ob.E_2>(arguments.size)
        arguments.forEachIndexed { index, argument ->
            val type = (argument.b as ta.q0_2?)?.q
            val projection = when (argument.a) {
                // A null variance is built from the matching type parameter instead of from a
                // type.
                null -> ob.E_2(typeParameters[index] as za.Q_2)
                // Any argument that has a variance must carry a type, or type!! throws.
                qa.z_2.INVARIANT -> ob.E_2(type!!, ob.a0_2.INVARIANT)
                qa.z_2.IN -> ob.E_2(type!!, ob.a0_2.IN_VARIANCE)
                qa.z_2.OUT -> ob.E_2(type!!, ob.a0_2.OUT_VARIANCE)
            }
            projections.add(projection)
        }
        return ta.q0_2(ob.c_2.t(projections, attributes, typeConstructor, nullable), null)
    }

    fun decodeFromSource(json: fc.d_2, deserializer: ac.b_2<*>, source: Xb.n_2): Any? {
        val reader = gc.u_2.e(json, h3.H_2(source), gc.g_2.s.f(16384))
        // The reader is released in finally, including when decoding throws.
        try {
            val result = gc.H_2(json, gc.N_2.OBJ, reader, deserializer.descriptor, null).m(deserializer)
            reader.p()
            return result
        } finally {
            reader.I()
        }
    }
}
