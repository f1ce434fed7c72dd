/*
 * Plain holder of four codec slots and a field state, plus two shared KeyedLocks built from fixed
 * string keys.
 */
package app.core;

public final class EntityFieldCodecs {
    public static final KeyedLocks efKey = KeyedLocks.of("ef");
    public static final KeyedLocks nameValueKey = KeyedLocks.of("nm", "v");
    public FieldCodec keyCodec;
    public FieldCodec lengthCodec;
    public FieldCodec valueCodec;
    public FieldCodec extraCodec;
    public FieldState state;
}
