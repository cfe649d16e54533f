package net.ralterio.kit.bean.user

/** Avatar upload body: the image type (e.g. "jpg") and the image as Base64. */
class AvatarReq(val type: String, val data: String)
