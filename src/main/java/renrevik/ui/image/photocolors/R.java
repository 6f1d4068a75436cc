package renrevik.ui.image.photocolors;

public final class R {
    private R() {
    }
}
