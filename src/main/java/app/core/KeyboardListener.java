package app.core;

/** Listener type of KeyboardEditText.setOnKeyboardListener (which keeps no listener). */
public interface KeyboardListener {
}
