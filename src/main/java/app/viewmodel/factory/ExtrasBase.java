package app.viewmodel.factory;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * CreationExtras for Kotlin subclasses: its constructor is internal to Kotlin callers outside
 * lifecycle, but public to Java ones.
 */
public abstract class ExtrasBase extends CreationExtras {
}
