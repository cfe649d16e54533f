// Stand-in for MobSlotConfig of the in-house ad mediation SDK (com.youth.mob core, missing): one
// ad slot of a platform in a position's config. Java so that callers may use both the property
// form (slotId) and the getters (getSlotId()).
package com.youth.mob.basic.bean;

import com.google.gson.annotations.SerializedName;
import com.youth.mob.basic.bean.log.MobSlotLog;

import java.io.Serializable;

public class MobSlotConfig implements Serializable {
    @SerializedName("slot_id") private String slotId = "";
    @SerializedName("slot_type") private String slotType = "";
    @SerializedName("slot_price") private int slotPrice = 0;
    @SerializedName("slot_app_id") private String slotAppId = "";
    @SerializedName("slot_platform") private String slotPlatform = "";
    private transient MobSlotLog mobSlotLog;

    public String getSlotId() { return slotId; }
    public void setSlotId(String slotId) { this.slotId = slotId; }
    public String getSlotType() { return slotType; }
    public void setSlotType(String slotType) { this.slotType = slotType; }
    public int getSlotPrice() { return slotPrice; }
    public void setSlotPrice(int slotPrice) { this.slotPrice = slotPrice; }
    public String getSlotAppId() { return slotAppId; }
    public void setSlotAppId(String slotAppId) { this.slotAppId = slotAppId; }
    public String getSlotPlatform() { return slotPlatform; }
    public void setSlotPlatform(String slotPlatform) { this.slotPlatform = slotPlatform; }
    public MobSlotLog getMobSlotLog() { return mobSlotLog; }
    public void setMobSlotLog(MobSlotLog mobSlotLog) { this.mobSlotLog = mobSlotLog; }

    public boolean checkParamsValidity() {
        return slotId != null && !slotId.isEmpty() && slotType != null && !slotType.isEmpty()
                && slotPlatform != null && !slotPlatform.isEmpty();
    }

    @Override
    public String toString() {
        return "MobSlotConfig(slotId='" + slotId + "', slotType='" + slotType + "', slotPrice=" + slotPrice
                + ", slotAppId='" + slotAppId + "', slotPlatform='" + slotPlatform + "')";
    }
}
