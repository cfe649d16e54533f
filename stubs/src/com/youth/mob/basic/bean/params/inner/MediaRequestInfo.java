// Stand-in for MediaRequestInfo of the in-house ad mediation SDK (com.youth.mob core, missing):
// what one position request is made of (its config, the tactics in use and the timeout).
package com.youth.mob.basic.bean.params.inner;

import com.youth.mob.basic.bean.MobPositionConfig;
import com.youth.mob.basic.bean.MobTacticsConfig;
import com.youth.mob.basic.bean.params.SlotRequestParams;

public class MediaRequestInfo {
    private final MobPositionConfig positionConfig;
    private final SlotRequestParams slotRequestParams;
    private MobTacticsConfig tacticsConfig;
    private int tacticsIndex = -1;
    private Integer timeout;

    public MediaRequestInfo(MobPositionConfig positionConfig, SlotRequestParams slotRequestParams) {
        this.positionConfig = positionConfig;
        this.slotRequestParams = slotRequestParams;
        this.timeout = positionConfig.getPositionRequestTimeout();
    }

    public MobPositionConfig getPositionConfig() { return positionConfig; }
    public SlotRequestParams getSlotRequestParams() { return slotRequestParams; }

    public void insertTactics(MobTacticsConfig tacticsConfig, int tacticsIndex) {
        this.tacticsConfig = tacticsConfig;
        this.tacticsIndex = tacticsIndex;
    }

    public String tacticsId() { return tacticsConfig == null ? "" : tacticsConfig.getTacticsId(); }
    public String tacticsType() { return tacticsConfig == null ? "Parallel" : tacticsConfig.getTacticsType(); }
    public int tacticsIndex() { return tacticsIndex; }

    /** Request timeout in seconds; null or 0 means none. */
    public Integer getTimeout() { return timeout; }
    public void setTimeout(Integer timeout) { this.timeout = timeout; }
}
