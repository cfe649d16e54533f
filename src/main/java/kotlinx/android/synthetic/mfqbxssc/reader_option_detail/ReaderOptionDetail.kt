/*
 * Exposes the views of a reader options layout as nullable properties on Activity and Fragment,
 * each found by its R.id through findViewByIdCached. The lookup itself sits in a private extension
 * on AndroidExtensionsBase, which passes the receiver, the id and the expected view class. The
 * public Activity and Fragment properties only cast their receiver to AndroidExtensionsBase and
 * delegate to the private property of the same name. No state is held in this file, and every
 * property read makes a new call to findViewByIdCached.
 */
package kotlinx.android.synthetic.mfqbxssc.reader_option_detail

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dy.reader.R
import com.dy.reader.view.LRadioGroup
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RTextView

/**
 * Private to this file, so code elsewhere can't reach the AndroidExtensionsBase form and must use
 * the Activity or Fragment wrapper. The class argument and the declared type (CheckBox here) are
 * kept the same, and every accessor below keeps that pairing.
 */
private val AndroidExtensionsBase.ckb_reader_landscape: CheckBox?
    get() = findViewByIdCached(this, R.id.ckb_reader_landscape, CheckBox::class.java)

/**
 * Vip icon views share a prefix with a control (landscape, auto read, full screen and, further
 * down, the up/down animation button), but nothing here links the two; each is fetched by its own
 * id.
 */
private val AndroidExtensionsBase.ckb_reader_landscape_vip_icon: ImageView?
    get() = findViewByIdCached(this, R.id.ckb_reader_landscape_vip_icon, ImageView::class.java)

private val AndroidExtensionsBase.ckb_reader_auto_read: CheckBox?
    get() = findViewByIdCached(this, R.id.ckb_reader_auto_read, CheckBox::class.java)

private val AndroidExtensionsBase.ckb_reader_auto_read_vip_icon: ImageView?
    get() = findViewByIdCached(this, R.id.ckb_reader_auto_read_vip_icon, ImageView::class.java)

private val AndroidExtensionsBase.ckb_reader_full_screen: CheckBox?
    get() = findViewByIdCached(this, R.id.ckb_reader_full_screen, CheckBox::class.java)

private val AndroidExtensionsBase.ckb_reader_full_screen_vip_icon: ImageView?
    get() = findViewByIdCached(this, R.id.ckb_reader_full_screen_vip_icon, ImageView::class.java)

/**
 * The ll_ containers are LinearLayout except ll_default_font and ll_reader_setting_detail, which
 * are RelativeLayout. If the layout changes the view class for one of these ids, both the class
 * argument and the declared type must change here.
 */
private val AndroidExtensionsBase.ll_mode: LinearLayout?
    get() = findViewByIdCached(this, R.id.ll_mode, LinearLayout::class.java)

private val AndroidExtensionsBase.ll_space: LinearLayout?
    get() = findViewByIdCached(this, R.id.ll_space, LinearLayout::class.java)

private val AndroidExtensionsBase.ll_text: LinearLayout?
    get() = findViewByIdCached(this, R.id.ll_text, LinearLayout::class.java)

private val AndroidExtensionsBase.ll_bg: LinearLayout?
    get() = findViewByIdCached(this, R.id.ll_bg, LinearLayout::class.java)

private val AndroidExtensionsBase.ll_default_font: RelativeLayout?
    get() = findViewByIdCached(this, R.id.ll_default_font, RelativeLayout::class.java)

/**
 * Every lookup is passed the same receiver rather than a parent view, so nothing here scopes the
 * other views to this container.
 */
private val AndroidExtensionsBase.ll_reader_setting_detail: RelativeLayout?
    get() = findViewByIdCached(this, R.id.ll_reader_setting_detail, RelativeLayout::class.java)

/**
 * Typed as plain View, so callers get only View members from it without a cast.
 */
private val AndroidExtensionsBase.v_guide_add: View?
    get() = findViewByIdCached(this, R.id.v_guide_add, View::class.java)

/**
 * The spacing group uses the app's LRadioGroup, while the animation and backdrop groups further
 * down use android.widget.RadioGroup. Callers get a different type here than for the other two
 * groups.
 */
private val AndroidExtensionsBase.rg_reader_spacing_group: LRadioGroup?
    get() = findViewByIdCached(this, R.id.rg_reader_spacing_group, LRadioGroup::class.java)

/**
 * The reduce and increase controls are RTextView from the com.ruffian widget library, while the
 * size and typeface labels between them are plain TextView.
 */
private val AndroidExtensionsBase.txt_reader_font_reduce: RTextView?
    get() = findViewByIdCached(this, R.id.txt_reader_font_reduce, RTextView::class.java)

private val AndroidExtensionsBase.txt_reader_font_size: TextView?
    get() = findViewByIdCached(this, R.id.txt_reader_font_size, TextView::class.java)

private val AndroidExtensionsBase.txt_reader_font_typeface: TextView?
    get() = findViewByIdCached(this, R.id.txt_reader_font_typeface, TextView::class.java)

private val AndroidExtensionsBase.txt_reader_font_increase: RTextView?
    get() = findViewByIdCached(this, R.id.txt_reader_font_increase, RTextView::class.java)

/**
 * The four spacing options come in pairs that share a suffix: an rbtn_ RadioButton here and an rl_
 * RelativeLayout below, each with its own id. The suffixes are used as they stand in the resource
 * names.
 */
private val AndroidExtensionsBase.rbtn_reader_spacing_0_2: RadioButton?
    get() = findViewByIdCached(this, R.id.rbtn_reader_spacing_0_2, RadioButton::class.java)

private val AndroidExtensionsBase.rbtn_reader_spacing_0_5: RadioButton?
    get() = findViewByIdCached(this, R.id.rbtn_reader_spacing_0_5, RadioButton::class.java)

private val AndroidExtensionsBase.rbtn_reader_spacing_1_0: RadioButton?
    get() = findViewByIdCached(this, R.id.rbtn_reader_spacing_1_0, RadioButton::class.java)

private val AndroidExtensionsBase.rbtn_reader_spacing_1_5: RadioButton?
    get() = findViewByIdCached(this, R.id.rbtn_reader_spacing_1_5, RadioButton::class.java)

/**
 * The rl_ accessors return RelativeLayout?, and none of them reaches the rbtn_ button with the
 * same suffix.
 */
private val AndroidExtensionsBase.rl_reader_spacing_0_2: RelativeLayout?
    get() = findViewByIdCached(this, R.id.rl_reader_spacing_0_2, RelativeLayout::class.java)

private val AndroidExtensionsBase.rl_reader_spacing_0_5: RelativeLayout?
    get() = findViewByIdCached(this, R.id.rl_reader_spacing_0_5, RelativeLayout::class.java)

private val AndroidExtensionsBase.rl_reader_spacing_1_0: RelativeLayout?
    get() = findViewByIdCached(this, R.id.rl_reader_spacing_1_0, RelativeLayout::class.java)

private val AndroidExtensionsBase.rl_reader_spacing_1_5: RelativeLayout?
    get() = findViewByIdCached(this, R.id.rl_reader_spacing_1_5, RelativeLayout::class.java)

/**
 * There are six plain background buttons, rbtn_read_bg_1 to rbtn_read_bg_6, followed by five image
 * ones. Numbering restarts at 1 for the image set, so bg_1 and bg_img_1 are different ids.
 */
private val AndroidExtensionsBase.rbtn_read_bg_1: RadioButton?
    get() = findViewByIdCached(this, R.id.rbtn_read_bg_1, RadioButton::class.java)

private val AndroidExtensionsBase.rbtn_read_bg_2: RadioButton?
    get() = findViewByIdCached(this, R.id.rbtn_read_bg_2, RadioButton::class.java)

private val AndroidExtensionsBase.rbtn_read_bg_3: RadioButton?
    get() = findViewByIdCached(this, R.id.rbtn_read_bg_3, RadioButton::class.java)

private val AndroidExtensionsBase.rbtn_read_bg_4: RadioButton?
    get() = findViewByIdCached(this, R.id.rbtn_read_bg_4, RadioButton::class.java)

private val AndroidExtensionsBase.rbtn_read_bg_5: RadioButton?
    get() = findViewByIdCached(this, R.id.rbtn_read_bg_5, RadioButton::class.java)

private val AndroidExtensionsBase.rbtn_read_bg_6: RadioButton?
    get() = findViewByIdCached(this, R.id.rbtn_read_bg_6, RadioButton::class.java)

/**
 * The image buttons are RadioButton like the plain ones, so the type doesn't tell the two sets
 * apart; only the id does.
 */
private val AndroidExtensionsBase.rbtn_read_bg_img_1: RadioButton?
    get() = findViewByIdCached(this, R.id.rbtn_read_bg_img_1, RadioButton::class.java)

private val AndroidExtensionsBase.rbtn_read_bg_img_2: RadioButton?
    get() = findViewByIdCached(this, R.id.rbtn_read_bg_img_2, RadioButton::class.java)

private val AndroidExtensionsBase.rbtn_read_bg_img_3: RadioButton?
    get() = findViewByIdCached(this, R.id.rbtn_read_bg_img_3, RadioButton::class.java)

private val AndroidExtensionsBase.rbtn_read_bg_img_4: RadioButton?
    get() = findViewByIdCached(this, R.id.rbtn_read_bg_img_4, RadioButton::class.java)

private val AndroidExtensionsBase.rbtn_read_bg_img_5: RadioButton?
    get() = findViewByIdCached(this, R.id.rbtn_read_bg_img_5, RadioButton::class.java)

/**
 * There are four page animation buttons, and only up_down has a matching vip icon accessor.
 */
private val AndroidExtensionsBase.rbtn_reader_animation_translation: RadioButton?
    get() = findViewByIdCached(this, R.id.rbtn_reader_animation_translation, RadioButton::class.java)

private val AndroidExtensionsBase.rbtn_reader_animation_simulation: RadioButton?
    get() = findViewByIdCached(this, R.id.rbtn_reader_animation_simulation, RadioButton::class.java)

private val AndroidExtensionsBase.rbtn_reader_animation_slide: RadioButton?
    get() = findViewByIdCached(this, R.id.rbtn_reader_animation_slide, RadioButton::class.java)

private val AndroidExtensionsBase.rbtn_reader_animation_up_down: RadioButton?
    get() = findViewByIdCached(this, R.id.rbtn_reader_animation_up_down, RadioButton::class.java)

private val AndroidExtensionsBase.rbtn_reader_animation_up_down_vip_icon: ImageView?
    get() = findViewByIdCached(this, R.id.rbtn_reader_animation_up_down_vip_icon, ImageView::class.java)

/**
 * Unlike the spacing group, the animation and backdrop groups are typed as the platform
 * RadioGroup.
 */
private val AndroidExtensionsBase.rg_reader_animation_group: RadioGroup?
    get() = findViewByIdCached(this, R.id.rg_reader_animation_group, RadioGroup::class.java)

/**
 * No typed link ties this group to the rbtn_read_bg buttons here; callers reach each button
 * through its own property.
 */
private val AndroidExtensionsBase.rg_reader_backdrop_group: RadioGroup?
    get() = findViewByIdCached(this, R.id.rg_reader_backdrop_group, RadioGroup::class.java)

private val AndroidExtensionsBase.view_line: View?
    get() = findViewByIdCached(this, R.id.view_line, View::class.java)

private val AndroidExtensionsBase.iv_guide_add_font: ImageView?
    get() = findViewByIdCached(this, R.id.iv_guide_add_font, ImageView::class.java)

private val AndroidExtensionsBase.iv_guide_add_skin: ImageView?
    get() = findViewByIdCached(this, R.id.iv_guide_add_skin, ImageView::class.java)

/**
 * Each property carries the same name as the R.id field it reads, including the camel case of
 * bottomLL and bottomVipLL.
 */
private val AndroidExtensionsBase.bottomLL: LinearLayout?
    get() = findViewByIdCached(this, R.id.bottomLL, LinearLayout::class.java)

private val AndroidExtensionsBase.bottomVipLL: LinearLayout?
    get() = findViewByIdCached(this, R.id.bottomVipLL, LinearLayout::class.java)

/**
 * Without the cast, this getter would resolve to this same Activity property and call itself until
 * the stack overflows; the cast makes Kotlin choose the private AndroidExtensionsBase extension
 * instead. If the Activity doesn't implement AndroidExtensionsBase, the as cast throws
 * ClassCastException rather than giving null. Null comes only from the lookup.
 */
val Activity.ckb_reader_landscape: CheckBox?
    get() = (this as AndroidExtensionsBase).ckb_reader_landscape

val Activity.ckb_reader_landscape_vip_icon: ImageView?
    get() = (this as AndroidExtensionsBase).ckb_reader_landscape_vip_icon

val Activity.ckb_reader_auto_read: CheckBox?
    get() = (this as AndroidExtensionsBase).ckb_reader_auto_read

val Activity.ckb_reader_auto_read_vip_icon: ImageView?
    get() = (this as AndroidExtensionsBase).ckb_reader_auto_read_vip_icon

val Activity.ckb_reader_full_screen: CheckBox?
    get() = (this as AndroidExtensionsBase).ckb_reader_full_screen

val Activity.ckb_reader_full_screen_vip_icon: ImageView?
    get() = (this as AndroidExtensionsBase).ckb_reader_full_screen_vip_icon

/**
 * Like every Activity wrapper, this adds no logic of its own. A change to lookup behaviour belongs
 * in the private accessor, so that Activity and Fragment callers stay the same.
 */
val Activity.ll_mode: LinearLayout?
    get() = (this as AndroidExtensionsBase).ll_mode

val Activity.ll_space: LinearLayout?
    get() = (this as AndroidExtensionsBase).ll_space

val Activity.ll_text: LinearLayout?
    get() = (this as AndroidExtensionsBase).ll_text

val Activity.ll_bg: LinearLayout?
    get() = (this as AndroidExtensionsBase).ll_bg

val Activity.ll_default_font: RelativeLayout?
    get() = (this as AndroidExtensionsBase).ll_default_font

val Activity.ll_reader_setting_detail: RelativeLayout?
    get() = (this as AndroidExtensionsBase).ll_reader_setting_detail

val Activity.v_guide_add: View?
    get() = (this as AndroidExtensionsBase).v_guide_add

/**
 * Callers reading this from an Activity get LRadioGroup?, so they need a null check or a safe call
 * before use.
 */
val Activity.rg_reader_spacing_group: LRadioGroup?
    get() = (this as AndroidExtensionsBase).rg_reader_spacing_group

val Activity.txt_reader_font_reduce: RTextView?
    get() = (this as AndroidExtensionsBase).txt_reader_font_reduce

val Activity.txt_reader_font_size: TextView?
    get() = (this as AndroidExtensionsBase).txt_reader_font_size

val Activity.txt_reader_font_typeface: TextView?
    get() = (this as AndroidExtensionsBase).txt_reader_font_typeface

val Activity.txt_reader_font_increase: RTextView?
    get() = (this as AndroidExtensionsBase).txt_reader_font_increase

val Activity.rbtn_reader_spacing_0_2: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_reader_spacing_0_2

val Activity.rbtn_reader_spacing_0_5: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_reader_spacing_0_5

val Activity.rbtn_reader_spacing_1_0: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_reader_spacing_1_0

val Activity.rbtn_reader_spacing_1_5: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_reader_spacing_1_5

/**
 * Reading an rl_ wrapper never fetches the rbtn_ button with the same suffix; each wrapper runs
 * only its own lookup.
 */
val Activity.rl_reader_spacing_0_2: RelativeLayout?
    get() = (this as AndroidExtensionsBase).rl_reader_spacing_0_2

val Activity.rl_reader_spacing_0_5: RelativeLayout?
    get() = (this as AndroidExtensionsBase).rl_reader_spacing_0_5

val Activity.rl_reader_spacing_1_0: RelativeLayout?
    get() = (this as AndroidExtensionsBase).rl_reader_spacing_1_0

val Activity.rl_reader_spacing_1_5: RelativeLayout?
    get() = (this as AndroidExtensionsBase).rl_reader_spacing_1_5

/**
 * The Activity wrappers follow the same order as the private accessors above, which makes a
 * missing pair easy to spot.
 */
val Activity.rbtn_read_bg_1: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_read_bg_1

val Activity.rbtn_read_bg_2: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_read_bg_2

val Activity.rbtn_read_bg_3: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_read_bg_3

val Activity.rbtn_read_bg_4: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_read_bg_4

val Activity.rbtn_read_bg_5: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_read_bg_5

val Activity.rbtn_read_bg_6: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_read_bg_6

val Activity.rbtn_read_bg_img_1: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_read_bg_img_1

val Activity.rbtn_read_bg_img_2: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_read_bg_img_2

val Activity.rbtn_read_bg_img_3: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_read_bg_img_3

val Activity.rbtn_read_bg_img_4: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_read_bg_img_4

val Activity.rbtn_read_bg_img_5: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_read_bg_img_5

val Activity.rbtn_reader_animation_translation: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_reader_animation_translation

val Activity.rbtn_reader_animation_simulation: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_reader_animation_simulation

val Activity.rbtn_reader_animation_slide: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_reader_animation_slide

val Activity.rbtn_reader_animation_up_down: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_reader_animation_up_down

val Activity.rbtn_reader_animation_up_down_vip_icon: ImageView?
    get() = (this as AndroidExtensionsBase).rbtn_reader_animation_up_down_vip_icon

val Activity.rg_reader_animation_group: RadioGroup?
    get() = (this as AndroidExtensionsBase).rg_reader_animation_group

val Activity.rg_reader_backdrop_group: RadioGroup?
    get() = (this as AndroidExtensionsBase).rg_reader_backdrop_group

val Activity.view_line: View?
    get() = (this as AndroidExtensionsBase).view_line

val Activity.iv_guide_add_font: ImageView?
    get() = (this as AndroidExtensionsBase).iv_guide_add_font

val Activity.iv_guide_add_skin: ImageView?
    get() = (this as AndroidExtensionsBase).iv_guide_add_skin

/**
 * bottomLL and bottomVipLL are both LinearLayout and are fetched independently, like every other
 * view here.
 */
val Activity.bottomLL: LinearLayout?
    get() = (this as AndroidExtensionsBase).bottomLL

val Activity.bottomVipLL: LinearLayout?
    get() = (this as AndroidExtensionsBase).bottomVipLL

/**
 * The Fragment wrappers use the same cast for the same recursion reason, but they're listed
 * alphabetically rather than in the order above. When adding a view, place its Fragment wrapper by
 * name here and its Activity wrapper in private accessor order.
 */
val Fragment.bottomLL: LinearLayout?
    get() = (this as AndroidExtensionsBase).bottomLL

val Fragment.bottomVipLL: LinearLayout?
    get() = (this as AndroidExtensionsBase).bottomVipLL

/**
 * If a Fragment doesn't implement AndroidExtensionsBase, this cast throws ClassCastException on
 * the first read instead of returning null.
 */
val Fragment.ckb_reader_auto_read: CheckBox?
    get() = (this as AndroidExtensionsBase).ckb_reader_auto_read

val Fragment.ckb_reader_auto_read_vip_icon: ImageView?
    get() = (this as AndroidExtensionsBase).ckb_reader_auto_read_vip_icon

val Fragment.ckb_reader_full_screen: CheckBox?
    get() = (this as AndroidExtensionsBase).ckb_reader_full_screen

val Fragment.ckb_reader_full_screen_vip_icon: ImageView?
    get() = (this as AndroidExtensionsBase).ckb_reader_full_screen_vip_icon

val Fragment.ckb_reader_landscape: CheckBox?
    get() = (this as AndroidExtensionsBase).ckb_reader_landscape

val Fragment.ckb_reader_landscape_vip_icon: ImageView?
    get() = (this as AndroidExtensionsBase).ckb_reader_landscape_vip_icon

val Fragment.iv_guide_add_font: ImageView?
    get() = (this as AndroidExtensionsBase).iv_guide_add_font

val Fragment.iv_guide_add_skin: ImageView?
    get() = (this as AndroidExtensionsBase).iv_guide_add_skin

/**
 * Extension properties with the same name on Activity and Fragment don't clash, because the
 * receiver's static type decides which one is used.
 */
val Fragment.ll_bg: LinearLayout?
    get() = (this as AndroidExtensionsBase).ll_bg

val Fragment.ll_default_font: RelativeLayout?
    get() = (this as AndroidExtensionsBase).ll_default_font

val Fragment.ll_mode: LinearLayout?
    get() = (this as AndroidExtensionsBase).ll_mode

val Fragment.ll_reader_setting_detail: RelativeLayout?
    get() = (this as AndroidExtensionsBase).ll_reader_setting_detail

val Fragment.ll_space: LinearLayout?
    get() = (this as AndroidExtensionsBase).ll_space

val Fragment.ll_text: LinearLayout?
    get() = (this as AndroidExtensionsBase).ll_text

/**
 * Fragment and Activity reads of the same name go through the same private accessor and R.id, so
 * both see whatever the lookup returns for their own receiver.
 */
val Fragment.rbtn_read_bg_1: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_read_bg_1

val Fragment.rbtn_read_bg_2: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_read_bg_2

val Fragment.rbtn_read_bg_3: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_read_bg_3

val Fragment.rbtn_read_bg_4: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_read_bg_4

val Fragment.rbtn_read_bg_5: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_read_bg_5

val Fragment.rbtn_read_bg_6: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_read_bg_6

val Fragment.rbtn_read_bg_img_1: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_read_bg_img_1

val Fragment.rbtn_read_bg_img_2: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_read_bg_img_2

val Fragment.rbtn_read_bg_img_3: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_read_bg_img_3

val Fragment.rbtn_read_bg_img_4: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_read_bg_img_4

val Fragment.rbtn_read_bg_img_5: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_read_bg_img_5

/**
 * Here the animation buttons run simulation, slide, translation, up_down, which differs from the
 * Activity order; only the name ties each Fragment wrapper to its Activity twin.
 */
val Fragment.rbtn_reader_animation_simulation: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_reader_animation_simulation

val Fragment.rbtn_reader_animation_slide: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_reader_animation_slide

val Fragment.rbtn_reader_animation_translation: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_reader_animation_translation

val Fragment.rbtn_reader_animation_up_down: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_reader_animation_up_down

val Fragment.rbtn_reader_animation_up_down_vip_icon: ImageView?
    get() = (this as AndroidExtensionsBase).rbtn_reader_animation_up_down_vip_icon

/**
 * The rbtn_ spacing wrappers here and the rl_ wrappers below keep the same four suffixes as the
 * private accessors. A suffix missing from any list leaves that view unreachable from one receiver
 * type.
 */
val Fragment.rbtn_reader_spacing_0_2: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_reader_spacing_0_2

val Fragment.rbtn_reader_spacing_0_5: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_reader_spacing_0_5

val Fragment.rbtn_reader_spacing_1_0: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_reader_spacing_1_0

val Fragment.rbtn_reader_spacing_1_5: RadioButton?
    get() = (this as AndroidExtensionsBase).rbtn_reader_spacing_1_5

val Fragment.rg_reader_animation_group: RadioGroup?
    get() = (this as AndroidExtensionsBase).rg_reader_animation_group

val Fragment.rg_reader_backdrop_group: RadioGroup?
    get() = (this as AndroidExtensionsBase).rg_reader_backdrop_group

/**
 * Fragment callers also get LRadioGroup? here, the same type as the Activity form.
 */
val Fragment.rg_reader_spacing_group: LRadioGroup?
    get() = (this as AndroidExtensionsBase).rg_reader_spacing_group

val Fragment.rl_reader_spacing_0_2: RelativeLayout?
    get() = (this as AndroidExtensionsBase).rl_reader_spacing_0_2

val Fragment.rl_reader_spacing_0_5: RelativeLayout?
    get() = (this as AndroidExtensionsBase).rl_reader_spacing_0_5

val Fragment.rl_reader_spacing_1_0: RelativeLayout?
    get() = (this as AndroidExtensionsBase).rl_reader_spacing_1_0

val Fragment.rl_reader_spacing_1_5: RelativeLayout?
    get() = (this as AndroidExtensionsBase).rl_reader_spacing_1_5

/**
 * The increase and reduce views keep the RTextView type through the wrapper, so RTextView members
 * are reachable without a further cast.
 */
val Fragment.txt_reader_font_increase: RTextView?
    get() = (this as AndroidExtensionsBase).txt_reader_font_increase

val Fragment.txt_reader_font_reduce: RTextView?
    get() = (this as AndroidExtensionsBase).txt_reader_font_reduce

val Fragment.txt_reader_font_size: TextView?
    get() = (this as AndroidExtensionsBase).txt_reader_font_size

val Fragment.txt_reader_font_typeface: TextView?
    get() = (this as AndroidExtensionsBase).txt_reader_font_typeface

val Fragment.v_guide_add: View?
    get() = (this as AndroidExtensionsBase).v_guide_add

/**
 * With this last wrapper, each of the 49 private accessors has exactly one Activity wrapper and
 * one Fragment wrapper. Adding a view means adding all three declarations.
 */
val Fragment.view_line: View?
    get() = (this as AndroidExtensionsBase).view_line
