/*
 * Test helpers shared by the activity tests. They start HTTP servers on the loopback interface,
 * steer the app to them through the StkResApi.HOST_SETTING system property, pump the Robolectric
 * main looper while background fetches finish, and read back the last toast. The property is
 * process-wide, so whichever of startServer or serve ran last decides where the next fetch goes.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

import stark.common.api.StkResApi;
import stubserver.ResServer;

/**
 * Starts the stand-in resource server once and points the code's hosts at it.
 */
public final class AppTestSupport {

    /**
     * Shared by every test in the JVM and created on the first startServer call.
     */
    private static HttpServer server;

    public static synchronized void startServer() throws IOException {
        if (server == null) {
            // Port 0 lets the system pick a free port; the real port is read back from the
            // address.
            server = ResServer.start(0);
        }
        // Set on every call, not just the first, so a test that pointed the hosts elsewhere
        // earlier is pointed back.
        System.setProperty(StkResApi.HOST_SETTING, "127.0.0.1:" + server.getAddress().getPort());
    }

    /** Points the code's hosts at a server that answers every fetch with success and this data. */
    public static void serve(String data) throws IOException {
        // Each call opens a new server on its own free port; earlier ones keep running.
        HttpServer one = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        one.createContext("/", exchange -> {
            // Wraps data in the success envelope, so "[]" becomes a body whose data field is an
            // empty array. data must already be valid JSON.
            byte[] body = ("{\"code\":0,\"msg\":\"success\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        one.start();
        System.setProperty(StkResApi.HOST_SETTING, "127.0.0.1:" + one.getAddress().getPort());
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    public static void idleUntil(BooleanSupplier condition) {
        // At most 500 rounds with a 20 ms sleep each, about ten seconds. The sleep gives worker
        // threads time to finish before the next idle runs what they posted.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle after the loop, so work posted during the final sleep runs before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met");
        }
    }

    /** The latest toast's text, or null: utilcode's ToastUtils puts it in the toast's own view. */
    public static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
