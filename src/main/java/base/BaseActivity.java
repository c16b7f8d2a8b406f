/*
 * Base screen: onCreate shows the root of createBinding as content, then calls setupListeners, so
 * subclasses wire listeners only after their views exist.
 */
package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

public abstract class BaseActivity extends AppCompatActivity {
    public abstract ViewBinding createBinding();

    public abstract void setupListeners();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createBinding().getRoot());
        setupListeners();
    }
}
