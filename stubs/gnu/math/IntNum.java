// Replacement: part of the small Scheme runtime that Screen1 calls, written here from its callers.
package gnu.math;

import java.math.BigInteger;

/**
 * An exact integer of any size, equal to another by value.
 */
public class IntNum extends Number {
    private final BigInteger value;

    private IntNum(BigInteger value) {
        this.value = value;
    }

    public static IntNum make(BigInteger value) {
        return new IntNum(value);
    }

    /**
     * Each call makes a new object in this stub, while Kawa reuses cached IntNums for small
     * values, so identity can differ.
     */
    public static IntNum make(int value) {
        return make(BigInteger.valueOf(value));
    }

    /**
     * From 32-bit words, lowest first, in two's complement: the last word carries the sign, so
     * {-16711681, 0} is 4278255615.
     */
    public static IntNum make(int[] words) {
        BigInteger value = BigInteger.valueOf(words[words.length - 1]);
        for (int i = words.length - 2; i >= 0; i--) {
            value = value.shiftLeft(32).or(BigInteger.valueOf(words[i] & 0xFFFFFFFFL));
        }
        return make(value);
    }

    public BigInteger toBigInteger() {
        return value;
    }

    @Override
    public int intValue() {
        return value.intValue();
    }

    @Override
    public long longValue() {
        return value.longValue();
    }

    @Override
    public float floatValue() {
        return value.floatValue();
    }

    @Override
    public double doubleValue() {
        return value.doubleValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntNum number && value.equals(number.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
