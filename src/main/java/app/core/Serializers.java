/*
 * Holds four shared format and converter instances whose construction depends on Flags.enabled.
 * That flag is read only once, during class initialization, so later changes to it do not swap
 * these instances. When enabled, both formats are Converters. Otherwise they are FormatAdapters
 * with 0.
 */
package app.core;

import converters.Converter;

import app.stream2.IdMapper;

import app.ui.collector.Collector;

import serialization.Flags;
import serialization.Format;
import serialization.FormatAdapter;

public abstract class Serializers {
    public static final Format primarySerializer =
            Flags.enabled ? new Converter(new IdMapper(12))
                    : new FormatAdapter(0, new IdMapper(12));
    public static final Format secondarySerializer =
            Flags.enabled ? new Converter(new IdMapper(13))
                    : new FormatAdapter(0, new IdMapper(13));
    public static final Converter primaryConverter = Flags.enabled ? new Converter(new Collector(17), 22) : new Converter(new Collector(17), 23);
    public static final Converter secondaryConverter = Flags.enabled ? new Converter(new Collector(18), 22) : new Converter(new Collector(18), 23);
}
