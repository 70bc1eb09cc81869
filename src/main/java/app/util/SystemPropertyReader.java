/*
 * Reads JVM system properties and converts them to typed values with defaults and range checks.
 * getSystemProperty is the single read point and yields null when a property is unset or
 * unreadable. parseLongProperty parses base-10 text itself and throws IllegalStateException for
 * text it rejects or values outside the bounds, and the int and long getters route through it. The
 * class also supplies a retry delay from measurement flags and releases resources by casting.
 */
package app.util;

import ads.Releaser;
import ads.ReleasableResource;
import ads.Sequence;
import ads.SharedLock;

import common.Resettable;

import config.Registries;
import config.Registry;
import config.ValueSupplier;

import measurement.MeasurementFlags;

import ranges.IntSpan;

import sysinfo.ProcessorInfo;

public class SystemPropertyReader implements ValueSupplier, Releaser, Resettable {
    public static final SystemPropertyReader INSTANCE_A = new SystemPropertyReader();
    public static final SharedLock ONE_ELEMENT_LOCK = new SharedLock((char[]) null);
    public static final SystemPropertyReader INSTANCE_B = new SystemPropertyReader();
    public static final SystemPropertyReader INSTANCE_C = new SystemPropertyReader();
    public static final Sequence DEFAULT_SEQUENCE = new Sequence(3);

    /**
     * An unset property returns defaultValue with no range check; a set one must parse and fall
     * within min..max inclusive.
     */
    public static final long parseLongProperty(final String key, long defaultValue, long min, long max) {
        final String systemProperty = getSystemProperty(key);
        if (systemProperty != null) {
            if (!new IntSpan(2, 36).contains(10)) {
                throw new IllegalArgumentException("radix 10 was not in valid range " + new IntSpan(2, 36));
            }
            int length = systemProperty.length();
            Long parsed;
            // Digits are accumulated as a negative value so that Long.MIN_VALUE fits
            done: {
                invalid: {
                    if (length != 0) {
                        char first = systemProperty.charAt(0);
                        // Lower bound for the negative accumulator: a positive number may reach
                        // only -Long.MAX_VALUE, while a leading '-' widens it to Long.MIN_VALUE.
                        long limit = -9223372036854775807L;
                        int negative;
                        int index;
                        // A first character below '0' must be a sign followed by at least one more
                        // character, so a lone "-" or "+", or a leading space, is rejected;
                        // characters above '9' are left to the digit loop.
                        if ((first < '0' ? -1 : first == '0' ? 0 : 1) < 0) {
                            if (length == 1) {
                                break invalid;
                            }
                            if (first == '-') {
                                limit = Long.MIN_VALUE;
                                negative = 1;
                            } else {
                                if (first != '+') {
                                    break invalid;
                                }
                                negative = 0;
                            }
                            index = 1;
                        } else {
                            negative = 0;
                            index = 0;
                        }
                        long result = 0L;
                        // The starting constant acts as a marker: the first time result drops
                        // below it, it is replaced by limit / 10 and checked again, and a drop
                        // past that refined bound means overflow.
                        long limitBeforeMultiply = -256204778801521550L;
                        while (true) {
                            if (index >= length) {
                                if (negative != 0) {
                                    parsed = result;
                                    break done;
                                }
                                // Digits were subtracted, so "42" accumulates -4 then -42 and is
                                // negated to 42, while "-42" keeps -42.
                                parsed = -result;
                                break done;
                            }
                            final int digit = Character.digit((int) systemProperty.charAt(index), 10);
                            if (digit < 0) {
                                break;
                            }
                            if (result < limitBeforeMultiply) {
                                if (limitBeforeMultiply != -256204778801521550L) {
                                    break;
                                }
                                limitBeforeMultiply = limit / 10;
                                if (result < limitBeforeMultiply) {
                                    break;
                                }
                            }
                            final long multiplied = result * 10;
                            final long digitValue = digit;
                            // Rejects a digit that would push result past limit;
                            // "9223372036854775808" fails here because its last digit exceeds the
                            // positive bound.
                            if (multiplied < limit + digitValue) {
                                break;
                            }
                            result = multiplied - digitValue;
                            ++index;
                        }
                    }
                }
                // Reached for empty text, a non-digit character or overflow, all reported below as
                // an unrecognized value.
                parsed = null;
            }
            if (parsed == null) {
                throw new IllegalStateException(("System property '" + key + "' has unrecognized value '" + systemProperty + "'").toString());
            }
            defaultValue = parsed;
            if (!(min <= defaultValue && defaultValue <= max)) {
                throw new IllegalStateException(("System property '" + key + "' should be in range " + min + ".." + max + ", but is '" + defaultValue + "'").toString());
            }
        }
        return defaultValue;
    }

    @Override
    public Object get() {
        Registry registry = Registries.DEFAULT;
        // Returns retryDelay from the measurement flags, boxed.
        return MeasurementFlags.INSTANCE.get().retryDelay();
    }

    public static final String getSystemProperty(String name) {
        int processors = ProcessorInfo.AVAILABLE_PROCESSORS;
        String s2 = null;
        try {
            // A SecurityException is swallowed so that a blocked read behaves like an unset
            // property.
            s2 = System.getProperty(name);
        }
        catch (final SecurityException ex) {
        }
        return s2;
    }

    public static final boolean getBooleanProperty(final String s, final boolean b) {
        final String systemProperty = getSystemProperty(s);
        if (systemProperty == null) {
            return b;
        }
        // Only "true", ignoring case, gives true; any other set value, such as "yes", gives false
        // rather than the default.
        return Boolean.parseBoolean(systemProperty);
    }

    public static int getIntProperty(final String s, final int n, final int n2, final int n3, final int n4) {
        // Bit 4 of n4 replaces the minimum with 1 and bit 8 replaces the maximum with
        // Integer.MAX_VALUE. Because the bounds and the default are ints, the checked result
        // always survives the int cast unchanged.
        final long a = parseLongProperty(s, n, (((n4 & 0x4) != 0x0) ? 1 : n2), ((n4 & 0x8) != 0x0) ? Integer.MAX_VALUE : n3);
        return (int) a;
    }

    public static long getLongProperty(final String s, final long n) {
        // The minimum of 1 means zero or negative values are rejected with IllegalStateException.
        return parseLongProperty(s, n, 1L, Long.MAX_VALUE);
    }

    @Override
    public void reset() {
    }

    @Override
    public void release(Object resource) {
        ReleasableResource yp = (ReleasableResource) resource;
        yp.release();
    }
}
