/*
 * Six constants naming animation settings: the animation, progress, repeat mode, repeat count,
 * image assets and play option.
 */
package app.core;

public enum AnimationProperty {
    SET_ANIMATION,
    SET_PROGRESS,
    SET_REPEAT_MODE,
    SET_REPEAT_COUNT,
    SET_IMAGE_ASSETS,
    PLAY_OPTION
}
