/*
 * An activity that shows the application's React host: it adds the React packages that each app
 * package creates for it, and leaves back presses that JS does not handle to onDefaultBackPressed.
 */
package unnamed;

import ai.exato.agent.MainActivity;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactHost;
import com.facebook.react.ReactPackage;

import java.util.ArrayList;
import java.util.List;

public class ReactHostActivity extends Activity {
    public ReactHost reactHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reactHost = ((ReactApplication) getApplication()).getReactHost();
        List<ReactPackage> packages = new ArrayList<>();
        for (AppPackage appPackage : PackageListProvider.getPackages()) {
            packages.addAll((List<ReactPackage>) appPackage.createReactPackages((MainActivity) this));
        }
        setContentView(reactHost.start(this, packages));
    }

    @Override
    public void onBackPressed() {
        if (!reactHost.onBackPressed()) {
            onDefaultBackPressed();
        }
    }

    public void onDefaultBackPressed() {
        super.onBackPressed();
    }
}
