// Stand-in for MediaRequestInfo of the in-house ad mediation SDK (com.youth.mob core, missing):
// what one position request is made of (its config and the timeout); the stand-in runs no tactics.
package com.youth.mob.basic.bean.params.inner;

import com.youth.mob.basic.bean.MobPositionConfig;
import com.youth.mob.basic.bean.params.SlotRequestParams;

public class MediaRequestInfo {
    private final MobPositionConfig positionConfig;
    private final SlotRequestParams slotRequestParams;
    private Integer timeout;

    public MediaRequestInfo(MobPositionConfig positionConfig, SlotRequestParams slotRequestParams) {
        this.positionConfig = positionConfig;
        this.slotRequestParams = slotRequestParams;
        this.timeout = positionConfig.getPositionRequestTimeout();
    }

    public MobPositionConfig getPositionConfig() { return positionConfig; }
    public SlotRequestParams getSlotRequestParams() { return slotRequestParams; }

    public String tacticsId() { return ""; }
    public String tacticsType() { return "Parallel"; }
    public int tacticsIndex() { return -1; }

    /** Request timeout in seconds; null or 0 means none. */
    public Integer getTimeout() { return timeout; }
    public void setTimeout(Integer timeout) { this.timeout = timeout; }
}
