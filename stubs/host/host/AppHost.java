/*
 * Host stand-in: runs the app under Robolectric, its host here in place of a device. It starts the
 * stub update server, launches the activity that the manifest names as launcher and follows the
 * app from screen to screen, printing the texts each one shows. On a first run the splash leads
 * to city picking after 2 s; with -Dcity=<name> the host picks that city and goes on to the main
 * screen. Run it with: mvn -q test -Dtest=AppHost [-Dcity=北京]
 */
package host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.lm.zk.AppTestRule;
import com.lm.zk.R;
import com.lm.zk.ui.activity.PickCityActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        HttpServer server = UpdateServer.start(Paths.get("stubs/update"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            String city = System.getProperty("city");
            while (intent != null) {
                Activity screen = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                intent = null;
                for (int tick = 0; tick < 30 && intent == null; tick++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    intent = shadowOf(screen).getNextStartedActivity();
                }
                System.out.println(screen.getClass().getSimpleName() + ": " + AppTestRule.texts(screen.getWindow().getDecorView()).replace("\n", " "));
                if (screen instanceof PickCityActivity && city != null) {
                    ListView cities = screen.findViewById(R.id.city_list);
                    shadowOf(cities).performItemClick(Arrays.asList(app.getResources().getStringArray(R.array.cities)).indexOf(city));
                    intent = shadowOf(screen).getNextStartedActivity();
                }
            }
        } finally {
            server.stop(0);
        }
    }
}
