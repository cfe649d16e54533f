/*
 * The two HTTP methods; SpeechNetworkHandler sends POST with the body and treats any other value
 * as GET.
 */
package com.bytedance.speech;

public enum HttpMethod {
    GET,
    POST
}
