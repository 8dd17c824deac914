/*
 * The app's start under Robolectric, the host here: starts the hotel-server stand-in, launches the app from
 * its LAUNCHER activity through Host, lets it run, then prints the activity that shows with the texts on its
 * screen and writes a PNG of it to target/screen.png. Run by the README's start command.
 */
package launcher;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import hotelserver.HotelServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        HotelServer.start();
        Host host = Host.launch();
        host.run(Long.getLong("run.millis", 3000));
        System.out.println("Showing: " + host.top().getClass().getName());
        host.texts().forEach(text -> System.out.println("  " + text));
        host.screenshot("target/screen.png");
        System.out.println("Screen: target/screen.png");
    }
}
