/*
 * Stand-in for the maker's network.ApiProvider: the app hands it to ApiConfig to say which service
 * key and API it talks to.
 */
package network;

import com.vegoo.common.http.interceptor.ApiType;

public interface ApiProvider {

    String getKey();

    ApiType getApiType();
}
