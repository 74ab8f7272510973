/*
 * One small class that answers many unrelated single-method callback interfaces. The int
 * $r8$classId, fixed at construction, picks the behavior wherever a method has several. The same
 * number means different things in different methods: 16 selects SimpleExtractor in
 * createExtractors but falls to the default in every other switch. Methods without a switch ignore
 * it. The apply method's case 14 writes a Caption into a Bundle, which CueBundleConverter.apply
 * reads back.
 */
package app.dispatch2;

import extractors.ConstructorSupplier;
import extractors.ExtractorFactory;
import extractors.MediaExtractor;

import components.ComponentContainer;
import components.ComponentFactory;
import components.LazyValue;

import animation.EasingCurve;

import binding.Binding;
import binding.BindingMode;
import binding.BindingSource;

import maps.MapsKt;

import equivalence.Equivalence;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spanned;

import playback.NamedValue;
import playback.PlaybackListener;

import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import captions.AnnotationTextSpan;
import captions.Caption;
import captions.EmphasisMarkSpan;
import captions.SpanBundles;
import captions.SpeakerSpan;
import captions.VerticalRunSpan;

import common.Checks;
import common.EventHandler;

import container.SimpleExtractor;
import container.StreamExtractor;

import io.github.jan.supabase.postgrest.PropertyConversionMethod;
import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.android.replay.capture.SessionCaptureStrategy;
import io.sentry.util.TracingUtils;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

import receivers.EventReceiver;

import app.ui5.PropertyReference;

import mapping.ValueMapper;

import payments.elements.Callback;
import payments.elements.ElementsSessionParser;

import app.stream.StreamSession;

import kotlin.Pair;

import results.ResultKt;

import values.ComparableValue;

import executors.InlineExecutor;

public final class ComponentAdapter implements ConstructorSupplier, EasingCurve, ComponentFactory, ScopeCallback, Callback, BindingSource, Equivalence, ValueMapper, ExtractorFactory, PropertyConversionMethod, EventHandler {
    /**
     * Set once in the constructor and never changed. Each switch reads it, and values that are not
     * listed take that switch's default branch.
     */
    public final int $r8$classId;

    public ComponentAdapter(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final String invoke(PropertyReference property) {
        // Delegates the name conversion to PropertyConversionMethod.Companion.b;
        // CueBundleConverter uses c for the same interface.
        return PropertyConversionMethod.Companion.b(property);
    }

    @Override
    public void invoke(Object obj) {
        // Only 21 does work, calling onEvent on a PlaybackListener. Every other value casts the
        // argument to EventReceiver and calls getClass, which throws NullPointerException on null
        // and ClassCastException on a wrong type.
        switch (this.$r8$classId) {
            case 21:
                ((PlaybackListener) obj).onEvent();
                return;
            case 22:
                ((EventReceiver) obj).getClass();
                return;
            case 23:
                ((EventReceiver) obj).getClass();
                return;
            case 24:
                ((EventReceiver) obj).getClass();
                return;
            case 25:
                ((EventReceiver) obj).getClass();
                return;
            case 26:
                ((EventReceiver) obj).getClass();
                return;
            case 27:
                ((EventReceiver) obj).getClass();
                return;
            case 28:
                ((EventReceiver) obj).getClass();
                return;
            default:
                ((EventReceiver) obj).getClass();
                return;
        }
    }

    @Override
    public Object then(Task task) {
        // Returns the boxed Integer 403 for every task and every id.
        return 403;
    }

    // Offers the FLAC extractor only when its native library reports itself available.
    @Override
    public Constructor loadConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Both classes are looked up by name at run time, so a missing class throws
        // ClassNotFoundException to the caller. Any result of isAvailable other than Boolean.TRUE,
        // null included, gives null. The returned constructor takes a single int.
        return Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", null).invoke(null, null)) ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(MediaExtractor.class).getConstructor(Integer.TYPE) : null;
    }

    @Override
    public Object apply(Object obj) {
        // Case 14 turns a Caption into a Bundle; every other value formats a NamedValue.
        switch (this.$r8$classId) {
            case 14:
                Caption caption = (Caption) obj;
                caption.getClass();
                Bundle bundle = new Bundle();
                // Text is optional. With no text, no spans are written either, but all the layout
                // fields below are still stored.
                CharSequence charSequence = caption.text;
                if (charSequence != null) {
                    bundle.putCharSequence(Caption.KEY_TEXT, charSequence);
                    // Spans are collected only from Spanned text. Each kind gets its own numeric
                    // tag for SpanBundles.toBundle: 1 annotation, 2 emphasis mark, 3 vertical run,
                    // 4 speaker. CueBundleConverter.apply matches these tags when reading back.
                    if (charSequence instanceof Spanned) {
                        Spanned spanned = (Spanned) charSequence;
                        String str = SpanBundles.KEY_START;
                        ArrayList arrayList = new ArrayList();
                        for (AnnotationTextSpan annotationSpan : (AnnotationTextSpan[]) spanned.getSpans(0, spanned.length(), AnnotationTextSpan.class)) {
                            annotationSpan.getClass();
                            Bundle bundle2 = new Bundle();
                            bundle2.putString(AnnotationTextSpan.KEY_TEXT, annotationSpan.text);
                            bundle2.putInt(AnnotationTextSpan.KEY_POSITION, annotationSpan.position);
                            arrayList.add(SpanBundles.toBundle(spanned, annotationSpan, 1, bundle2));
                        }
                        for (EmphasisMarkSpan emphasisSpan : (EmphasisMarkSpan[]) spanned.getSpans(0, spanned.length(), EmphasisMarkSpan.class)) {
                            emphasisSpan.getClass();
                            Bundle bundle3 = new Bundle();
                            bundle3.putInt(EmphasisMarkSpan.KEY_SHAPE, emphasisSpan.shape);
                            bundle3.putInt(EmphasisMarkSpan.KEY_FILL, emphasisSpan.fill);
                            bundle3.putInt(EmphasisMarkSpan.KEY_POSITION, emphasisSpan.position);
                            arrayList.add(SpanBundles.toBundle(spanned, emphasisSpan, 2, bundle3));
                        }
                        for (VerticalRunSpan verticalSpan : (VerticalRunSpan[]) spanned.getSpans(0, spanned.length(), VerticalRunSpan.class)) {
                            // Vertical runs carry no parameters, so null is passed instead of a
                            // Bundle.
                            arrayList.add(SpanBundles.toBundle(spanned, verticalSpan, 3, null));
                        }
                        for (SpeakerSpan speakerSpan : (SpeakerSpan[]) spanned.getSpans(0, spanned.length(), SpeakerSpan.class)) {
                            speakerSpan.getClass();
                            Bundle bundle4 = new Bundle();
                            bundle4.putString(SpeakerSpan.KEY_NAME, speakerSpan.name);
                            arrayList.add(SpanBundles.toBundle(spanned, speakerSpan, 4, bundle4));
                        }
                        // The span list is stored only when it is non-empty, so a reader must
                        // treat a missing KEY_SPANS as no spans.
                        if (!arrayList.isEmpty()) {
                            bundle.putParcelableArrayList(Caption.KEY_SPANS, arrayList);
                        }
                    }
                }
                // The scalar fields are written unconditionally, so any unset markers the Caption
                // holds are stored as they are and read back the same way.
                bundle.putSerializable(Caption.KEY_TEXT_ALIGNMENT, caption.textAlignment);
                bundle.putSerializable(Caption.KEY_MULTI_ROW_ALIGNMENT, caption.multiRowAlignment);
                bundle.putFloat(Caption.KEY_LINE, caption.line);
                bundle.putInt(Caption.KEY_LINE_TYPE, caption.lineType);
                bundle.putInt(Caption.KEY_LINE_ANCHOR, caption.lineAnchor);
                bundle.putFloat(Caption.KEY_POSITION, caption.position);
                bundle.putInt(Caption.KEY_POSITION_ANCHOR, caption.positionAnchor);
                bundle.putInt(Caption.KEY_TEXT_SIZE_TYPE, caption.textSizeType);
                bundle.putFloat(Caption.KEY_TEXT_SIZE, caption.textSize);
                bundle.putFloat(Caption.KEY_SIZE, caption.size);
                bundle.putFloat(Caption.KEY_BITMAP_HEIGHT, caption.bitmapHeight);
                bundle.putBoolean(Caption.KEY_WINDOW_COLOR_SET, caption.windowColorSet);
                bundle.putInt(Caption.KEY_WINDOW_COLOR, caption.windowColor);
                bundle.putInt(Caption.KEY_VERTICAL_TYPE, caption.verticalType);
                bundle.putFloat(Caption.KEY_SHEAR_DEGREES, caption.shearDegrees);
                // A bitmap is stored as PNG bytes under KEY_BITMAP_BYTES. The reader also accepts
                // KEY_BITMAP_PARCELABLE, which this writer never sets.
                Bitmap bitmap = caption.bitmap;
                if (bitmap != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // compress returns false on failure, and that result goes to Checks.checkState
                    // rather than being dropped.
                    Checks.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                    bundle.putByteArray(Caption.KEY_BITMAP_BYTES, byteArrayOutputStream.toByteArray());
                }
                return bundle;
            default:
                NamedValue entry = (NamedValue) obj;
                // Joins name and value with a colon and a space: name "codec" and value "aac" give
                // "codec: aac", and a null value prints as "null".
                return entry.name + ": " + entry.value;
        }
    }

    @Override
    public Binding bind(ElementsSessionParser elementsSessionParser) {
        // Resolves the parser with BindingMode.PRIMARY; CueBundleConverter does the same with
        // SECONDARY.
        return ResultKt.resolve(elementsSessionParser, BindingMode.PRIMARY);
    }

    @Override
    public Object create(ComponentContainer container) {
        // Case 3 hands out the value held by ExecutorsRegistrar.a, case 4 returns the shared
        // InlineExecutor, and any other value builds through TransportRegistrar.a with the
        // container.
        switch (this.$r8$classId) {
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 4:
                LazyValue lazyValue = ExecutorsRegistrar.a;
                return InlineExecutor.INSTANCE;
            default:
                return TransportRegistrar.a(container);
        }
    }

    @Override
    public final boolean equivalent(ComparableValue first, ComparableValue second) {
        // Delegates to first.sameAs, so a null first argument throws NullPointerException, while a
        // null second argument is left to sameAs.
        return first.sameAs(second);
    }

    // Piecewise bounce curve.
    @Override
    public final float transform(float f) {
        // Each piece is 7.5625 times a squared offset plus a floor. At f = 0.36363637 the first
        // piece reaches 1.0. The second piece starts there at 1.0 and dips to 0.75 at its centre,
        // 0.54545456, so f = 0.5 gives 0.765625.
        if (f < 0.36363637f) {
            return f * 7.5625f * f;
        }
        if (f < 0.72727275f) {
            float f2 = f - 0.54545456f;
            return (7.5625f * f2 * f2) + 0.75f;
        }
        if (f < 0.90909094f) {
            float f3 = f - 0.8181818f;
            return (7.5625f * f3 * f3) + 0.9375f;
        }
        // The last piece dips only to 0.984375 at f = 0.95454544 and returns to 1.0 at f = 1.
        // Inputs are not clamped, so f above 1 yields values above 1.
        float f4 = f - 0.95454544f;
        return (7.5625f * f4 * f4) + 0.984375f;
    }

    @Override
    public MediaExtractor[] createExtractors() {
        // Each call builds new extractor instances, so callers never share one. 16 gives
        // SimpleExtractor and any other value gives StreamExtractor.
        switch (this.$r8$classId) {
            case 16:
                return new MediaExtractor[]{new SimpleExtractor()};
            default:
                return new MediaExtractor[]{new StreamExtractor()};
        }
    }

    @Override
    public final void run(IScope iScope) {
        // Cases 6 and 11 both set a "push" context holding stage and org_id, and they differ only
        // in the stage text. 19 and the default hand the scope to other helpers.
        switch (this.$r8$classId) {
            case 6: {
                Pair stage = new Pair("stage", "onResume_registerFcm");
                String orgId = StreamSession.getSessionOrgOverride();
                // When getSessionOrgOverride returns null, a fixed constant id is reported, so the
                // org_id key is always present.
                iScope.setContexts("push", MapsKt.mapOf(stage, new Pair("org_id", orgId == null ? "00000000-0000-0000-0000-000000000000" : orgId)));
                return;
            }
            case 11: {
                Pair stage = new Pair("stage", "registerFcmToken");
                String orgId = StreamSession.getSessionOrgOverride();
                iScope.setContexts("push", MapsKt.mapOf(stage, new Pair("org_id", orgId == null ? "00000000-0000-0000-0000-000000000000" : orgId)));
                return;
            }
            case 19:
                SessionCaptureStrategy.a(iScope);
                return;
            default:
                TracingUtils.d(iScope);
                return;
        }
    }
}
