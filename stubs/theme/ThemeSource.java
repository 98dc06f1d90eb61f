// Stand-in for the charting library's chart theme (the library is on no registry here), as the annotations read it:
// the grip drawn on an edited annotation and the palette's background colour.
package theme;

import annotation.CircleGrip;

public final class ThemeSource {
    public final CircleGrip gripTheme;
    public final Palette paletteTheme;

    public ThemeSource(CircleGrip gripTheme, int backgroundColor) {
        this.gripTheme = gripTheme;
        this.paletteTheme = new Palette(backgroundColor);
    }

    public static final class Palette {
        public final int backgroundColor;

        public Palette(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }
    }
}
