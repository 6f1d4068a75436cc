/*
 * Compose function that builds three particle bursts tinted with the theme's primary color and
 * passes them to BurstView.show, plus the helper that tints the sample colors. render follows the
 * restart-group pattern: it works out which inputs changed, runs or skips the body, then registers
 * a PointProcessor so Compose can call it again. SAMPLES and CACHE are static and shared by every
 * call.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.material3.MaterialTheme;

public abstract class RangeRenderer {
    /**
     * Eight packed colors; buildSamples makes a separate tinted copy of them for each burst.
     */
    public static final List SAMPLES = EngineUtils.listOf(new PackedColor[]{new PackedColor(-877917085106176L), new PackedColor(-71892083178209280L), new PackedColor(-3324455010959360L), new PackedColor(-21236040593309696L), new PackedColor(-29836888697208832L), new PackedColor(-35205267104727040L), new PackedColor(-114349209288704L), new PackedColor(-68116351658491904L)});
    /**
     * Built once when the class loads; render reads its value once for each of the three bursts.
     */
    public static final Cache2 CACHE;

    static {
        ValueFactory factory = new ValueFactory((byte) 20);
        CACHE = new Cache2(factory);
    }

    public static final void render(Modifier modifier, Supplier2 provider, Composer operator, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(-1712072245);
        // If bit 2 of defaults marks the provider as omitted, its slot gets 48. If the caller left
        // both bits of 48 clear, the composer is asked and 32 (changed) or 16 (same) is set. In
        // any other case the caller's bits stand.
        int dirty = (defaults & 2) != 0 ? changed | 48 : ((changed & 48) == 0) ? changed | (composer.changed(provider) ? 32 : 16) : changed;
        // The first argument is false only when dirty & 19 equals 18: dirty 18 or 50 gives 18,
        // while 34 gives 2 and makes it true. Bit 1 of dirty goes in as the second argument.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if ((defaults & 2) != 0) {
                // When the default is in use the provider is dropped, which later leaves the
                // quantizer null.
                provider = null;
            }
            StringKey key = KeyRegistry.DEFAULT_KEY;
            // The tint base is the primary color at alpha 0.3; buildSamples reads that 0.3 back as
            // the blend amount.
            long anamorphicBinder = PackedColor.withAlpha(0.3f, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
            List collection = SAMPLES;
            ArrayList list = buildSamples(collection, anamorphicBinder);
            Cache2 cache = CACHE;
            List list2 = (List) cache.getValue();
            TimeUnit.SECONDS.getClass();
            TimedSample sample = new TimedSample();
            sample.duration = 2000L;
            sample.rate = 0.01f;
            // The first burst starts from the range between relative points (0,0) and (1,0), and
            // the other two from the single points (0,1) and (1,1). Each burst gets its own
            // TimedSample of 2000 and 0.01 and its own color list.
            RelativePosition topStart = new RelativePosition(0.0d, 0.0d);
            RelativePosition topEnd = new RelativePosition(1.0d, 0.0d);
            BetweenRange range = new BetweenRange(topStart, topEnd);
            ParticleBurst orb = new ParticleBurst(90, 360, 0.0f, 15.0f, list, list2, range, sample);
            ArrayList list3 = buildSamples(collection, anamorphicBinder);
            List list4 = (List) cache.getValue();
            TimedSample sample2 = new TimedSample();
            sample2.duration = 2000L;
            sample2.rate = 0.01f;
            RelativePosition bottomStart = new RelativePosition(0.0d, 1.0d);
            ParticleBurst party = new ParticleBurst(-45, 60, 10.0f, 30.0f, list3, list4, bottomStart, sample2);
            ArrayList list5 = buildSamples(collection, anamorphicBinder);
            List list6 = (List) cache.getValue();
            TimedSample sample3 = new TimedSample();
            sample3.duration = 2000L;
            sample3.rate = 0.01f;
            RelativePosition bottomEnd = new RelativePosition(1.0d, 1.0d);
            ParticleBurst party2 = new ParticleBurst(-135, 60, 10.0f, 30.0f, list5, list6, bottomEnd, sample3);
            List bursts = EngineUtils.listOf(new ParticleBurst[]{orb, party, party2});
            // A quantizer is built only when a provider is present, and it uses the provider as
            // its axis predicate.
            FloatQuantizer quantizer = provider != null ? new FloatQuantizer(provider) : null;
            BurstView.show(modifier, bursts, quantizer, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can recompose this call; otherwise the
        // PointProcessor keeps the original changed and defaults, so the rerun sees the same
        // inputs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            PointProcessor block2 = new PointProcessor(modifier, provider, changed, defaults);
            ((RecomposeScopeImpl) scope).updateScope(block2);
        }
    }

    public static final ArrayList buildSamples(List list, long base) {
        // Presized to the input's size, or to 10 when that is unknown; the output keeps the input
        // order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            long color = ((PackedColor) it.next()).value;
            // Each sample is blended with the base made fully opaque, using the base's own alpha
            // as the amount. With render's base, the call gets 0.3, the sample's ARGB and the
            // opaque base's ARGB.
            long anamorphicBinder = PackedColor.withAlpha(1.0f, base);
            // The blend result is shifted into the upper 32 bits before toArgb turns it back into
            // an int, which is boxed and added.
            Integer valueOf = Integer.valueOf(ObjectEquality.toArgb((long) ColorBlend.blend(PackedColor.alpha(base), ObjectEquality.toArgb(color), ObjectEquality.toArgb(anamorphicBinder)) << 32));
            arrayList.add(valueOf);
        }
        return arrayList;
    }
}
