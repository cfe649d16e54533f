/*
 * Robolectric unit tests of the bind-phone screen's two input views, built on the application
 * context with no activity: the number view's reported states and cleaned number, and the code
 * view's completion at six digits.
 */
package com.torbebex.reader.login

import com.talrovan.reader.view.login.MobileNumberEditText
import com.talrovan.reader.view.login.VerifyCodeEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The input rules the bind-phone screen enables its buttons by. */
@RunWith(RobolectricTestRunner::class)
class BindPhoneInputTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun phoneNumberStates() {
        val number = MobileNumberEditText(context)
        var states = emptyList<Int>()
        // Each change reports a whole list of state codes; only the latest list is kept, and it is
        // compared exactly.
        number.setStateListener { states = it }
        number.setText("138 0013 8000")
        assertEquals(listOf(21, 11, 30), states)
        // The spaces typed in the number are dropped from mobileNumber.
        assertEquals("13800138000", number.mobileNumber)
        number.setText("12800138000")
        assertEquals(listOf(21, 10, 31), states)
        number.setText("")
        assertEquals(listOf(20, 11, 31), states)
    }

    @Test
    fun smsCodeIsCompleteAtSixDigits() {
        val code = VerifyCodeEditText(context)
        var complete = false
        code.setOnCompleteListener { complete = it }
        code.setText("12345")
        assertFalse(complete)
        // Seven digits are cut to the first six, and the cut text counts as complete.
        code.setText("1234567")
        assertTrue(complete)
        assertEquals("123456", code.text.toString())
    }
}
