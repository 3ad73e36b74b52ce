/*
 * Once ad SDK initialization completes, logs one debug line for each adapter in the status map,
 * giving its class name, description and latency; the application passed to the constructor is not
 * kept.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_App;

import java.util.Map;

public class AdStatusLogListener implements OnInitializationCompleteListener {
  public AdStatusLogListener(New_iLauncher_App app) {
  }

  @Override
  public void onInitializationComplete(InitializationStatus initializationStatus) {
    Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();

    // Walks the keys and fetches each adapter's status from the same map; an empty map logs
    // nothing.
    for(String adapterClass : statusMap.keySet()) {
      AdapterStatus status = statusMap.get(adapterClass);

      // %d requires status.getLatency() to return an integer type; any other type makes String.format
      // throw.
      Log.d(
          "MyApp",
          String.format(
              "Adapter name: %s, Description: %s, Latency: %d",
              adapterClass, status.getDescription(), status.getLatency()));
    }
  }
}
