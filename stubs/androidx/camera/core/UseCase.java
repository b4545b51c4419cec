// Stand-in for CameraX's UseCase (androidx.camera.core): what can be bound to the stand-in camera.
package androidx.camera.core;

public abstract class UseCase {
}
