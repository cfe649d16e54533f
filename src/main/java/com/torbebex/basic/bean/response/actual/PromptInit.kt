/*
 * Holds nullable but and title values for NewUserTaskConfig.accountConfig.
 */
package com.torbebex.basic.bean.response.actual

class PromptInit(val but: String?, val title: String?)
