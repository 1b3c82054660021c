// Stand-in for the component runtime class of this name (the runtime is not served): only what
// Screen1 and the other stand-ins call.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

public class Image extends AndroidViewComponent<ImageView> {
    public Image(ComponentContainer container) {
        super(container, new ImageView(container.$form()));
    }

    /** Shows the app's asset of that name. */
    public void Picture(String path) throws IOException {
        // Only assets load here; App Inventor's Image also loads files and URLs.
        try (InputStream picture = form.getAssets().open(path)) {
            view.setImageBitmap(BitmapFactory.decodeStream(picture));
        }
    }
}
