package identity;

// Stand-in for the Play services advertising-id client (AdvertisingIdClient), which is not
// served: it answers a plain id of this device, made once and kept, so it stays the same.

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.UUID;

public final class DeviceIdClient {

    public static final class Info {
        public final String id;

        Info(String id) {
            this.id = id;
        }
    }

    private DeviceIdClient() {
    }

    /**
     * Unlike AdvertisingIdClient, which throws on the main thread, any thread may call this, and
     * no declared exception is ever thrown.
     */
    public static Info getInfo(Context context)
            throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        SharedPreferences prefs = context.getSharedPreferences("device_identity", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).commit();
        }
        return new Info(id);
    }
}
