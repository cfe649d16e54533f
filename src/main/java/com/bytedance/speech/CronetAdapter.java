/*
 * Supplies the Cronet network stack with a fixed app identity, logging setting and default domain
 * configuration through one static adapter instance. register passes that instance to both the
 * dependency manager and the app-provider manager; any throwable it raises is printed and
 * swallowed, so a failed registration shows only in the log. Every getter returns a constant, so
 * the stack sees the same values on every call.
 */
package com.bytedance.speech;

import com.bytedance.ttnet.cronet.AbsCronetDependAdapter;

import org.chromium.CronetAppProviderManager;
import org.chromium.CronetDependManager;

public class CronetAdapter extends AbsCronetDependAdapter {

    /**
     * Public and not final, so other code can replace it; register reads the field when it is
     * called, so a replacement made after registering does not reach the managers.
     */
    public static CronetAdapter INSTANCE = new CronetAdapter();

    /**
     * Identity values are fixed constants, like the name, device id and IDC below.
     */
    @Override
    public String getAppId() {
        return "1234";
    }

    @Override
    public String getAppName() {
        return "SpeechDemo";
    }

    /**
     * Drops monitor events, so nothing is reported from here.
     */
    @Override 
    public void sendAppMonitorEvent(String category, String serviceName) {
    }

    @Override
    public String getDeviceId() {
        return "09876";
    }

    /**
     * Hard-coded JSON with a data object and a success message; it sets the listed switches, DNS
     * timeout and minimum TTLs, watched host groups, a drop rule, QUIC hints and tuning, a limit
     * of 20 sockets per group, and host-cache saving intervals. Each fragment carries its own
     * commas and escaped quotes, so a slip breaks parsing.
     */
    @Override
    public String getGetDomainDefaultJSON() {
        return "{" +
                "    \"data\": {" +
                "         \"chromium_open\": 1," +
                "         \"ttnet_http_dns_enabled\": 0," +
                "         \"ttnet_quic_enabled\": 0," +
                "         \"ttnet_local_dns_time_out\":2," +
                "       \"ttnet_nqe_watching_groups\": [" +
                "           \"api.clipstream.example\"," +
                "           \"*\"," +
                "           \"www.baidu.com\"" +
                "       ]," +
                "       \"tc\": {" +
                "           \"drop\": [" +
                "               {" +
                "                   \"pattern\": \"dm.\"," +
                "                   \"value\": 100" +
                "               }" +
                "           ]" +
                "       }," +
                "       \"ttnet_min_dns_ttl\" : {" +
                "           \"dns.google.com\": 600," +
                "           \"api.mediahub.example\": 6000" +
                "       }," +
                "       \"ttnet_quic_hint\" : {" +
                "           \"ic.appkit.example\": 443," +
                "           \"www.google.com\": 443" +
                "       }," +
                "       \"ttnet_socket_pool_param\": {" +
                "           \"max_sockets_per_group\": 20" +
                "       }," +
                "       \"ttnet_quic_internal_param\": {" +
                "           \"congestion_control_type\": 4," +
                "           \"icwnd_size\": 50" +
                "       }," +
                "       \"ttnet_persistent_host_cache_param\": {" +
                "           \"enable_persistent_host_cache\": 1," +
                "           \"first_saving_interval\": 10," +
                "           \"repeat_saving_interval\": 30" +
                "       }" +
                "    }," +
                "    \"message\":\"success\"" +
                "}";
    }

    @Override
    public boolean loggerDebug(){
        return false;
    }

    @Override
    public String getStoreIdc() {
        return "TestIDC";
    }

    /**
     * Both setters share one try block, so if the first throws, the second never runs; catching
     * Throwable keeps even Error subclasses from reaching the caller.
     */
    public static void register() {
        try {
            CronetDependManager.inst().setAdapter(INSTANCE);
            CronetAppProviderManager.inst().setAdapter(INSTANCE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
