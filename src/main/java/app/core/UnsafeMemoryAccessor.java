/*
 * Memory accessor built on Unsafe. Object-relative byte and boolean access goes through
 * UnsafeMemoryHelper, which picks its aligned or unaligned variant by the ALIGNED flag. Floats and
 * doubles are stored as raw int and long bit patterns, and raw-address reads use
 * libcore.io.Memory. A boolean occupies one byte: 1 for true, 0 for false.
 */
package app.core;

import libcore.io.Memory;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessorBase {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public void putByte(Object target, long offset, byte value) {
        if (UnsafeMemoryHelper.ALIGNED) {
            UnsafeMemoryHelper.putByteAligned(target, offset, value);
        } else {
            UnsafeMemoryHelper.putByteUnaligned(target, offset, value);
        }

    }

    /**
     * Unlike the put methods, the getters take the offset before the target object.
     */
    @Override
    public boolean getBoolean(long offset, Object target) {
        return UnsafeMemoryHelper.ALIGNED ? UnsafeMemoryHelper.getBooleanAligned(offset, target) : UnsafeMemoryHelper.getBooleanUnaligned(offset, target);
    }

    @Override
    public void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeMemoryHelper.ALIGNED) {
            UnsafeMemoryHelper.putByteAligned(target, offset, (byte)(value ? 1 : 0));
        } else {
            UnsafeMemoryHelper.putByteUnaligned(target, offset, (byte)(value ? 1 : 0));
        }

    }

    @Override
    public float getFloat(long offset, Object target) {
        // Reads four bytes as an int and reinterprets them, so a value written by putFloat comes
        // back bit for bit.
        return Float.intBitsToFloat(unsafe.getInt(target, offset));
    }

    @Override
    public void putFloat(Object target, long offset, float value) {
        // floatToIntBits maps every NaN to one canonical pattern, so NaN payloads are not kept.
        int bits = Float.floatToIntBits(value);
        unsafe.putInt(target, offset, bits);
    }

    @Override
    public double getDouble(long offset, Object target) {
        return Double.longBitsToDouble(unsafe.getLong(target, offset));
    }

    @Override
    public void putDouble(Object target, long offset, double value) {
        // Same scheme at eight bytes: doubleToLongBits also folds all NaNs into one pattern.
        long bits = Double.doubleToLongBits(value);
        unsafe.putLong(target, offset, bits);
    }

    @Override
    public byte getByte(long address) {
        return Memory.peekByte(address);
    }

    @Override
    public void copyBytesToArray(long address, byte[] destination, long destinationIndex, long length) {
        // Index and length are cast to int, so both must fit in int range.
        Memory.peekByteArray(address, destination, (int)destinationIndex, (int)length);
    }
}
