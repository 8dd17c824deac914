/*
 * Shows one image full screen from a URI string passed under ARG_URI_IMAGE, loaded with Glide.
 * Tapping the image finishes the activity immediately. The close button shrinks first and then
 * triggers back navigation. Without the extra, the image view is left empty.
 */
package app.mhs.mahosy_v2.subactivities;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.mhs.mahosy_v2.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Questa Activity si occupa di mostrare l'img a schermo intero quando richiesto
 */
public class ZoomImageActivity extends AppCompatActivity {
    private ImageView image,closeView;
    private static final String TAG = "ZoomImageActivity";
    public static final String ARG_URI_IMAGE = "URI_IMAGE";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_image);
        image = findViewById(R.id.image);
        // A tap on the image finishes without any animation.
        image.setOnClickListener(view -> finish());
        closeView = findViewById(R.id.closeView);
        closeView.setOnClickListener(view -> closeWindow(closeView));
        if(getIntent().getExtras() != null && getIntent().getExtras().getString(ARG_URI_IMAGE) != null){
            Uri imageUri = Uri.parse(getIntent().getExtras().getString(ARG_URI_IMAGE));
            // Asks Glide for a 1500 by 1500 pixel target instead of the view's measured size, and
            // cross-fades the image in over 250 ms.
            RequestOptions cropOptions = new RequestOptions()
                    .override(1500);
            Glide.with(this)
                    .load(imageUri)
                    .transition(DrawableTransitionOptions.withCrossFade(250))
                    .apply(cropOptions)
                    .into(image);
        }
    }

    private void closeWindow(View view) {
        // Shrinks the close button to nothing before the back navigation runs.
        view.animate().scaleX(0f).scaleY(0f).setStartDelay(0).withEndAction(this::onBackPressed).start();
    }
}
