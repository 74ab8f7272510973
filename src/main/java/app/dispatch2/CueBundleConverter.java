/*
 * Another multi-interface callback class keyed by $r8$classId. Its central piece is apply, which
 * rebuilds a Caption from the Bundle layout that ComponentAdapter's case 14 writes. Text and its
 * spans are restored first, then the alignments and the bitmap, then each numeric field, taking a
 * marker value when a key is missing. The remaining methods delegate to library helpers or build
 * extractors, chosen by the id where they switch.
 */
package app.dispatch2;

import extractors.ExtractorFactory;
import extractors.MediaExtractor;

import components.ComponentContainer;
import components.ComponentFactory;
import components.UnknownTypeException;

import binding.Binding;
import binding.BindingMode;
import binding.BindingSource;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;

import playback.Events;
import playback.PlaybackListener;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import captions.AnnotationTextSpan;
import captions.Caption;
import captions.EmphasisMarkSpan;
import captions.SpanBundles;
import captions.SpeakerSpan;
import captions.VerticalRunSpan;

import common.EventDispatcher;
import common.EventHandler;

import io.github.jan.supabase.postgrest.PropertyConversionMethod;
import io.sentry.util.HintUtils;

import errors.PlaybackError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import receivers.EventReceiver;

import app.ui5.PropertyReference;

import mapping.ValueMapper;

import hooks.Hook;

import results.ResultKt;

import payments.elements.ElementsSessionParser;

import basic.BasicExtractor;
import header.HeaderExtractor;
import configurable.ConfigurableExtractor;
import parsers.ParserFactory;
import packet.PacketExtractor;
import container.ContainerExtractor;
import elementary.ElementaryExtractor;

public final class CueBundleConverter implements ExtractorFactory, ComponentFactory, BindingSource, ValueMapper, Hook, PropertyConversionMethod, HintUtils.SentryConsumer, EventHandler, EventDispatcher {
    /**
     * Fixed at construction. Numbers are interpreted per method, and any value not listed falls to
     * that method's default.
     */
    public final int $r8$classId;

    public CueBundleConverter(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final String invoke(PropertyReference property) {
        // Uses PropertyConversionMethod.Companion.c, where ComponentAdapter uses b.
        return PropertyConversionMethod.Companion.c(property);
    }

    @Override
    public void invoke(Object obj) {
        // Case 20 reports a PlaybackError wrapping an UnknownTypeException with the message
        // "Player release timed out.". Every other value, 26 included, only casts to EventReceiver
        // and calls getClass, which fails on null or a wrong type.
        switch (this.$r8$classId) {
            case 20: {
                PlaybackListener playbackListener = (PlaybackListener) obj;
                UnknownTypeException exception = new UnknownTypeException("Player release timed out.", 0);
                playbackListener.onError(new PlaybackError(2, exception, 1003));
                return;
            }
            case 21:
                ((EventReceiver) obj).getClass();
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
    public final void accept(Object obj) {
        HintUtils.d(obj);
    }

    @Override
    public Object apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        CharSequence charSequence = bundle.getCharSequence(Caption.KEY_TEXT);
        if (charSequence == null) {
            charSequence = null;
        } else {
            // Spans are applied only when KEY_SPANS is present; the text is then copied into a
            // SpannableString that receives them.
            ArrayList parcelableArrayList = bundle.getParcelableArrayList(Caption.KEY_SPANS);
            if (parcelableArrayList != null) {
                SpannableString valueOf = SpannableString.valueOf(charSequence);
                charSequence = valueOf;
                Iterator it = parcelableArrayList.iterator();
                while (it.hasNext()) {
                    Bundle bundle2 = (Bundle) it.next();
                    int i = bundle2.getInt(SpanBundles.KEY_START);
                    int i2 = bundle2.getInt(SpanBundles.KEY_END);
                    int i3 = bundle2.getInt(SpanBundles.KEY_FLAGS);
                    // A missing type reads as -1, and that entry, like any tag outside 1 to 4, is
                    // skipped without error. Missing start, end and flags read as 0.
                    int i4 = bundle2.getInt(SpanBundles.KEY_TYPE, -1);
                    BaseBundle bundle3 = bundle2.getBundle(SpanBundles.KEY_PARAMS);
                    // Tags 1, 2 and 4 need the params bundle, and the speaker name and annotation
                    // text must be non-null. Otherwise a NullPointerException stops the whole
                    // conversion.
                    if (i4 != 1) {
                        if (i4 != 2) {
                            if (i4 != 3) {
                                if (i4 == 4) {
                                    bundle3.getClass();
                                    valueOf.setSpan(new SpeakerSpan((String) Objects.requireNonNull(bundle3.getString(SpeakerSpan.KEY_NAME))), i, i2, i3);
                                }
                            } else {
                                // Tag 3 needs no params, matching the null the writer passes.
                                valueOf.setSpan(new VerticalRunSpan(), i, i2, i3);
                            }
                        } else {
                            bundle3.getClass();
                            valueOf.setSpan(new EmphasisMarkSpan(bundle3.getInt(EmphasisMarkSpan.KEY_SHAPE), bundle3.getInt(EmphasisMarkSpan.KEY_FILL), bundle3.getInt(EmphasisMarkSpan.KEY_POSITION)), i, i2, i3);
                        }
                    } else {
                        bundle3.getClass();
                        valueOf.setSpan(new AnnotationTextSpan((String) Objects.requireNonNull(bundle3.getString(AnnotationTextSpan.KEY_TEXT)), bundle3.getInt(AnnotationTextSpan.KEY_POSITION)), i, i2, i3);
                    }
                }
            }
        }
        Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Caption.KEY_TEXT_ALIGNMENT);
        if (alignment == null) {
            alignment = null;
        }
        Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(Caption.KEY_MULTI_ROW_ALIGNMENT);
        if (alignment2 == null) {
            alignment2 = null;
        }
        // A parcelable bitmap wins. PNG bytes are decoded only when none is stored, and with
        // neither the Caption has no bitmap.
        Bitmap bitmap = (Bitmap) bundle.getParcelable(Caption.KEY_BITMAP_PARCELABLE);
        if (bitmap == null) {
            byte[] byteArray = bundle.getByteArray(Caption.KEY_BITMAP_BYTES);
            bitmap = byteArray != null ? BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length) : null;
        }
        // Absent values fall back to the "unset" markers.
        String str = Caption.KEY_LINE;
        float f = -3.4028235E38f;
        String str2 = Caption.KEY_LINE_TYPE;
        int i5 = Integer.MIN_VALUE;
        // Line and line type are read only as a pair: if either key is missing, both keep their
        // markers, even if the other was stored.
        if (bundle.containsKey(str) && bundle.containsKey(str2)) {
            f = bundle.getFloat(str);
            i5 = bundle.getInt(str2);
        }
        String str3 = Caption.KEY_LINE_ANCHOR;
        int i6 = bundle.containsKey(str3) ? bundle.getInt(str3) : Integer.MIN_VALUE;
        String str4 = Caption.KEY_POSITION;
        float f2 = bundle.containsKey(str4) ? bundle.getFloat(str4) : -3.4028235E38f;
        String str5 = Caption.KEY_POSITION_ANCHOR;
        int i7 = bundle.containsKey(str5) ? bundle.getInt(str5) : Integer.MIN_VALUE;
        String str6 = Caption.KEY_TEXT_SIZE;
        String str7 = Caption.KEY_TEXT_SIZE_TYPE;
        float f5 = -3.4028235E38f;
        int i8 = Integer.MIN_VALUE;
        // Text size and its type follow the same all-or-nothing rule as line and line type.
        if (bundle.containsKey(str6) && bundle.containsKey(str7)) {
            f5 = bundle.getFloat(str6);
            i8 = bundle.getInt(str7);
        }
        String str8 = Caption.KEY_SIZE;
        float f3 = bundle.containsKey(str8) ? bundle.getFloat(str8) : -3.4028235E38f;
        String str9 = Caption.KEY_BITMAP_HEIGHT;
        float f4 = bundle.containsKey(str9) ? bundle.getFloat(str9) : -3.4028235E38f;
        String str10 = Caption.KEY_WINDOW_COLOR;
        boolean containsKey = bundle.containsKey(str10);
        // Without a window colour key, a fixed default colour int is used.
        int i9 = containsKey ? bundle.getInt(str10) : -16777216;
        // windowColorSet is true only when the stored flag is true and a colour was stored too, so
        // a flag without a colour reads as false.
        boolean z = bundle.getBoolean(Caption.KEY_WINDOW_COLOR_SET, false) && containsKey;
        String str11 = Caption.KEY_VERTICAL_TYPE;
        int i10 = bundle.containsKey(str11) ? bundle.getInt(str11) : Integer.MIN_VALUE;
        String str12 = Caption.KEY_SHEAR_DEGREES;
        // Shear is the one field whose default is 0.0f rather than a marker value.
        return new Caption(charSequence, alignment, alignment2, bitmap, f, i5, i6, f2, i7, i8, f5, f3, f4, z, i9, i10, bundle.containsKey(str12) ? bundle.getFloat(str12) : 0.0f);
    }

    @Override
    public Binding bind(ElementsSessionParser elementsSessionParser) {
        // Same lookup as ComponentAdapter.bind, but with BindingMode.SECONDARY.
        return ResultKt.resolve(elementsSessionParser, BindingMode.SECONDARY);
    }

    @Override
    public Object create(ComponentContainer container) {
        // Case 3 returns the value held by ExecutorsRegistrar.b; any other value builds through
        // TransportRegistrar.b with the container.
        switch (this.$r8$classId) {
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default:
                return TransportRegistrar.b(container);
        }
    }

    @Override
    public final void dispatch(Object obj, Events events) {
        EventReceiver eventReceiver = (EventReceiver) obj;
    }

    @Override
    public MediaExtractor[] createExtractors() {
        // Each call returns a one-element array holding a new extractor. 11 builds a
        // ConfigurableExtractor from ParserFactory.DEFAULT and the int 16, and any value not
        // listed gives ElementaryExtractor.
        switch (this.$r8$classId) {
            case 2:
                return new MediaExtractor[]{new BasicExtractor()};
            case 5:
                return new MediaExtractor[]{new HeaderExtractor()};
            case 11:
                return new MediaExtractor[]{new ConfigurableExtractor(ParserFactory.DEFAULT, 16)};
            case 12:
                return new MediaExtractor[]{new PacketExtractor()};
            case 16:
                return new MediaExtractor[]{new ContainerExtractor()};
            default:
                return new MediaExtractor[]{new ElementaryExtractor()};
        }
    }
}
