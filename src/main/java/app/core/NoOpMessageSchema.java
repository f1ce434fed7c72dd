/*
 * Implements MessageSchema without any real encoding or decoding. toBytes yields null, and every
 * decoding or field-parsing method yields an empty string whatever its input. appendTo only
 * forwards the builder and message to the writer's a method.
 */
package app.core;

public final class NoOpMessageSchema implements MessageSchema {
    @Override
    public byte[] toBytes(Object message) {
        return null;
    }

    @Override
    public void appendTo(StringBuilder builder, Object message, MessageWriter writer) {
        writer.a(builder, message);
    }

    @Override
    public Object fromBytes(int id, byte[] data) {
        return "";
    }

    @Override
    public Object fromStrings(String messageName, String content) {
        return "";
    }

    @Override
    public Object parseField(Object message, Long value, boolean flag, Object target, ExtensionInfo info, byte[] data) {
        return "";
    }
}
