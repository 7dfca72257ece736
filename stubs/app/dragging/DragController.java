// Stand-in for AndroidX's ViewDragHelper: whether settling continues.
package app.dragging;

public class DragController {
    public boolean settling;

    public boolean settle() {
        return settling;
    }
}
