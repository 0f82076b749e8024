/*
 * Holds three long timestamps (fields a, b, c), set once in the constructor, with getters for c
 * and b and value-style equals, hashCode and toString. equals and toString hand fixed key pairs
 * and four salts to the static dispatcher a, which computes a selector and branches to a
 * field-by-field comparison, a read of field a, or an empty string. Most paths also step the
 * shared static counters d and e, which the static initializer sets to 0 and 1.
 */
package com.zalmeza.android.fpjs_pro.raw_signal_providers.file_timestamps;

import com.zalmeza.android.fpjs_pro_internal.f1_2;
import com.ixrevan.sns.core.presentation.form.g_2;

import hashing.HashMixer;

public final class FileTimestamps {
    // Opaque counters stepped on almost every call.
    public static int d;
    public static int e;
    /**
     * All three are final, compared in order a, b, c by equals and all folded into hashCode.
     */
    public final long a;
    public final long b;
    public final long c;
    
    /**
     * Steps e to (d + 121) mod 128 before reading c; with the initial d of 0 the step is 121,
     * which is odd, so c is returned.
     */
    public final long b() {
        int step = d + 121;
        e = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return this.c;
    }
    
    public final long c() {
        // Sets d to (e + 93) mod 128; with the initial e of 1, d becomes 94.
        d = (e + 93) % 128;
        return this.b;
    }
    
    public FileTimestamps(final long a, final long b, final long c) {
        super();
        this.a = a;
        this.b = b;
        this.c = c;
    }
    
    @Override
    public final String toString() {
        Object[] args = {this};
        int salt4 = f1_2.component9();
        int salt1 = f1_2.component9();
        int salt3 = f1_2.component9();
        // The key pair sums to 1 here and to 0 in equals, and that sum feeds the dispatcher's
        // seed; the result is cast to String, which only the selector-1 branch returns.
        return (String) a(salt1, -1507190406, 1507190407, f1_2.component9(), args, salt3, salt4);
    }
    
    @Override
    public final boolean equals(final Object other) {
        Object[] args = {this, other};
        int salt4 = f1_2.component9();
        int salt1 = f1_2.component9();
        int salt3 = f1_2.component9();
        // The cast to Boolean fits the comparison branch; the selector-2 branch returns a Long
        // instead.
        return (Boolean) a(salt1, 389316405, -389316405, f1_2.component9(), args, salt3, salt4);
    }
    
    @Override
    public final int hashCode() {
        int counter = FileTimestamps.d;
        // (x ^ 1) + ((x & 1) << 1) equals x + 1, so e becomes (d + 1) mod 128.
        e = ((counter ^ 1) + ((counter & 1) << 1)) % 128;
        int firstHash = Long.hashCode(a);
        int scaledFirst = firstHash * 31;
        int secondHash = Long.hashCode(b);
        int noise = f1_2.component9();
        // Mixes the hashes of a and b with a noise value from f1_2.component9, then multiplies the
        // sum by 31.
        int partial = secondHash * -751 - ~(firstHash * -23281) - 1;
        int bothSet = ~(~secondHash | ~scaledFirst);
        int notSecond = ~secondHash;
        int secondWithoutNoise = ~(notSecond | noise);
        int orTerm = -(-((bothSet & secondWithoutNoise | bothSet ^ secondWithoutNoise) * 1504));
        int onlySecond = ~(notSecond ^ scaledFirst | notSecond & scaledFirst);
        int onlyFirst = ~(~scaledFirst | secondHash);
        int combined = ((partial ^ orTerm) + ((orTerm & partial) << 1)
                - ~-(-(~(notSecond ^ scaledFirst | notSecond & scaledFirst | noise) * -1504)) - 1
                - ~-(-((onlySecond & onlyFirst | onlySecond ^ onlyFirst) * 752)) - 1) * 31;
        int thirdHash = Long.hashCode(c);
        // (x | y) * 2 - (x ^ y) equals x + y, so the result is combined plus the hash of c; for
        // example x = 3, y = 5 gives 14 - 6 = 8.
        int result = ((combined | thirdHash) << 1) - (thirdHash ^ combined);
        int nextCounter = FileTimestamps.d;
        // This form is d + 0x5d, that is d + 93.
        int step = (nextCounter ^ 0x5d) + ((nextCounter & 0x5d) << 1);
        e = step % 128;
        if (step % 2 == 0) {
            int trap = 76 / 0;
        }
        return result;
    }
    
    // Picks the equals, getter-for-a or toString work from a selector derived from the arguments.
    public static Object a(final int salt1, final int keyLow, final int keyHigh, final int salt2, final Object[] args,
            final int salt3, final int salt4) {
        int notKeyHigh = ~keyHigh;
        int notKeyLow = ~keyLow;
        int notSalt4 = ~salt4;
        int allSetOrNone = ~(notKeyHigh | notKeyLow | notSalt4) | ~(keyLow | salt4);
        int highAndSalt = ~(notKeyHigh | notSalt4);
        int lowOrHighAndSalt = keyLow | highAndSalt;
        int mixedMask = ~(salt4 | keyHigh) | (highAndSalt | ~(notKeyLow | keyHigh));
        // The seed depends on salt3 and on the sum keyHigh + keyLow + salt1, so each caller's
        // fixed key sum shifts it.
        int seed = g_2.b(salt2, 1729652556, 296844165 * salt3 + (keyHigh + keyLow + salt1));
        int selector = HashMixer.mix(seed, 938541056,
                salt2 * 1773125444 + (salt3 * -698251017 + (salt1 * -1181629109
                + (mixedMask * 118 + (lowOrHighAndSalt * -236 + (allSetOrNone * -118 + (keyLow * -1181628991 + (keyHigh * -1181628991 + 1322814002))))))),
                -109772800,
                2117271552 * seed + (-265289728 * salt2 + (-279707648 * salt3 + (-1606156288 * salt1 + (-2088888926 * mixedMask
                + (-117189444 * lowOrHighAndSalt + (2088888926 * allSetOrNone + (599922083 * keyLow + (keyHigh * 599922083 - 580124672)))))))));
        boolean defaultResult = false;
        // Selector 1 gives the toString result, 2 gives field a, and any other value runs equals
        // over args[0] and args[1].
        if (selector != 1) {
            if (selector != 2) {
                FileTimestamps self = (FileTimestamps) args[0];
                Object other = args[1];
                if (self == other) {
                    int noise = f1_2.component9();
                    int maskedNoise = ~(0xc5b8fe52 ^ noise | 0xc5b8fe52 & noise);
                    int noiseAndMask = ~(~noise | 0xc5b8fe52);
                    int noiseOrBits = noiseAndMask & 0x84a00050 | noiseAndMask ^ 0x84a00050;
                    int notNoise = ~f1_2.component9();
                    int notNoiseMasked = ~(notNoise | 0x7ca71a7b);
                    int notNoiseOrBits = notNoiseMasked & 0x30850a31 | 0x30850a31 ^ notNoiseMasked;
                    boolean identical = (maskedNoise & 0x9ce201d0 | 0x9ce201d0 ^ maskedNoise) * 262 - 248373668
                            - ~-(-((noiseOrBits & 0x18420180 | noiseOrBits ^ 0x18420180) * 262)) - 1 > (notNoiseOrBits & 0x82486584
                            | notNoiseOrBits ^ 0x82486584) * 184 + ((0xfeef7fff & notNoise | 0xfeef7fff ^ notNoise) * 184 + 714365772) ? true
                            : defaultResult;
                    f1_2.component9();
                    f1_2.component9();
                    return identical;
                }
                // A null other also fails instanceof, so it returns false here.
                if (!(other instanceof FileTimestamps)) {
                    System.identityHashCode(self);
                    System.identityHashCode(self);
                    int step = FileTimestamps.d + 89;
                    FileTimestamps.e = step % 128;
                    if (step % 2 == 0) {
                        int trap = 4 / 0;
                        return Boolean.FALSE;
                    }
                    return Boolean.FALSE;
                }
                FileTimestamps that = (FileTimestamps) other;
                // On a mismatch in a, e becomes (d + 41) mod 128 before false is returned.
                if (self.a != that.a) {
                    int counter = FileTimestamps.d;
                    FileTimestamps.e = ((counter ^ 0x29) + ((counter & 0x29) << 1)) % 128;
                    return Boolean.FALSE;
                }
                if (self.b != that.b) {
                    int step = FileTimestamps.d + 33;
                    FileTimestamps.e = step % 128;
                    if (step % 2 == 0) {
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
                // A mismatch in c returns false without touching either counter.
                if (self.c != that.c) {
                    return Boolean.FALSE;
                }
                int counter = FileTimestamps.d;
                // Equal to d + 0x71, so e becomes (d + 113) mod 128 when all three fields match.
                FileTimestamps.e = (((counter | 0x71) << 1) - (counter ^ 0x71)) % 128;
                return Boolean.TRUE;
            }
            FileTimestamps self = (FileTimestamps) args[0];
            int counter = FileTimestamps.d;
            // (x & y) + (x | y) equals x + y, so the step is d + 69; with d at 0 it is 69, which
            // is odd, and a is returned as a Long.
            int step = (counter & 0x45) + (counter | 0x45);
            FileTimestamps.e = step % 128;
            int parity = step % 2;
            long value = self.a;
            if (parity == 0) {
                throw null;
            }
            return value;
        }
        FileTimestamps self = (FileTimestamps) args[0];
        // d becomes (e + 97) mod 128, which is 98 when e is 1.
        FileTimestamps.d = (FileTimestamps.e + 97) % 128;
        return "";
    }
    
    public static void d() {
    }
    
    public static void e() {
    }
    
    static {
        // Calls the two empty hooks, then sets the counters to their starting values.
        e();
        d();
        d = 0;
        e = 1;
    }
}
