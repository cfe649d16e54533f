// Stand-in for the com.zsyd.openapi content SDK (not served): result callback of a request.
package com.zsyd.openapi;

import com.zsyd.openapi.model.OpenAPIError;

public interface OpenAPICallback<T> {
    void onResult(T result);

    void onError(OpenAPIError error);
}
