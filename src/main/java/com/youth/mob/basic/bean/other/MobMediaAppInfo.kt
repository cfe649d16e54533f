/*
 * Holds descriptive metadata for an app as eight nullable strings, covering name, description,
 * icon, package, company, version and two document links. Equality and the hash code are both
 * computed over all eight fields. checkParamsValidity accepts the object only when every field is
 * present and non-empty. Because the class is Serializable, instances can go through Java
 * serialization as long as their strings can.
 */
package com.youth.mob.basic.bean.other

import java.io.Serializable

/**
 *  app 应用信息
 */
class MobMediaAppInfo(
    val name: String?,
    val desc: String?,
    val icon: String?,
    val packageName: String?,
    val companyName: String?,
    val versionName: String?,
    /**
     * 开发自述文件链接
     */
    val privacyLink: String?,
    /**
     * 权限自述文件链接
     */
    val permissionLink: String?
) : Serializable {

    /**
     * Fields are compared with ==, which in Kotlin is a null-safe equals, so two nulls count as
     * equal. Because the check uses is, an instance of a subclass can also compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MobMediaAppInfo) return false

        if (name != other.name) return false
        if (desc != other.desc) return false
        if (icon != other.icon) return false
        if (packageName != other.packageName) return false
        if (companyName != other.companyName) return false
        if (versionName != other.versionName) return false
        if (privacyLink != other.privacyLink) return false
        if (permissionLink != other.permissionLink) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with 0 for
     * null. An instance whose fields are all null therefore hashes to 0, which is consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (packageName?.hashCode() ?: 0)
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (versionName?.hashCode() ?: 0)
        result = 31 * result + (privacyLink?.hashCode() ?: 0)
        result = 31 * result + (permissionLink?.hashCode() ?: 0)
        return result
    }

    /**
     * app 应用参数校验
     */
    fun checkParamsValidity(): Boolean {
        // Returns false at the first field that is null or of length zero. A string made only of
        // spaces still passes, because isEmpty checks only the length.
        if (name == null || name.isEmpty()) return false
        if (desc == null || desc.isEmpty()) return false
        if (icon == null || icon.isEmpty()) return false
        if (packageName == null || packageName.isEmpty()) return false
        if (companyName == null || companyName.isEmpty()) return false
        if (versionName == null || versionName.isEmpty()) return false
        if (privacyLink == null || privacyLink.isEmpty()) return false
        if (permissionLink == null || permissionLink.isEmpty()) return false
        return true
    }

    override fun toString(): String {
        return "MobMediaAppInfo(name=$name, desc=$desc, icon=$icon, packageName='$packageName', companyName=$companyName, versionName=$versionName, privacyLink=$privacyLink, permissionLink=$permissionLink)"
    }
}
