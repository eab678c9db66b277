/* Stand-in for AppsFlyer's event-request listener (the app passes none). */
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
}
