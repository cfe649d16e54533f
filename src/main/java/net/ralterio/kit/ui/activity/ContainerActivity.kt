/*
 * Hosts one Fragment picked at runtime. The companion helpers put the fragment class name and any
 * caller bundle into the launch Intent. onCreate then creates that class by reflection, gives it
 * all Intent extras as arguments and adds it to the layout. currentFragment keeps the instance so
 * that back presses reach it first. On restore, the fragment manager brings the fragment back
 * itself, so onCreate only looks it up.
 */
package net.ralterio.kit.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.FragmentUtils
import com.mitabex.basic.util.OperateListener
import com.renrezo.base.BaseActivity
import com.renrezo.base.view.statusbar.ImmersiveBarInfo

import net.ralterio.kit.databinding.ActivityFragmentContainerBinding

class ContainerActivity : BaseActivity() {

    private val binding: ActivityFragmentContainerBinding by lazy {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    /**
     * This holds either the new instance made by reflection or the fragment found on restore. It
     * stays null when no class name was supplied.
     */
    private var currentFragment : Fragment? = null

    override fun onBackPressed() {
        try {
            //优先考虑由Fragment处理
            val fragment = currentFragment
            if (fragment != null) {
                if (fragment.isAdded) {
                    if (fragment is OperateListener) {
                        // A fragment implementing OperateListener takes over back handling
                        // completely: the activity neither dispatches further nor finishes, so the
                        // fragment must act on it itself.
                        fragment.onOperate(OperateListener.Companion.backPressOperation(), null)
                        return
                    }
                }
                // Otherwise FragmentUtils reports whether the fragment consumed the press; false
                // falls through to the default behaviour.
                if (FragmentUtils.dispatchBackPress(fragment)) {
                    return
                }
            }
            super.onBackPressed()
        } catch (e: Exception) {
            // Any exception while routing the press still lets the default back behaviour run.
            super.onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val intent = intent ?: run {
            finish()
            return
        }
        val extras = intent.extras
        val className = intent.getStringExtra(EXTRA_CLASS)
        // The fragment is not added again here, because that would create a second copy beside the
        // one the fragment manager restores.
        if (savedInstanceState != null) {
            currentFragment = supportFragmentManager.findFragmentById(net.ralterio.kit.R.id.N)
        } else if (className != null) {
            try {
                // This needs a public no-argument constructor, and a missing class or constructor
                // ends in the catch and finishes the activity. A class that is not a Fragment
                // makes the safe cast null, which also finishes.
                val clazz = Class.forName(className).newInstance()
                (clazz as? Fragment)?.apply {
                    currentFragment = this
                    // The arguments include the EXTRA_CLASS entry too, since they are the whole
                    // extras bundle.
                    extras?.let { arguments = it }
                    FragmentUtils.add(supportFragmentManager, this, net.ralterio.kit.R.id.N)
                } ?: finish()
            } catch (e: Exception) {
                e.printStackTrace()
                finish()
            }
        }
    }

    override fun getImmersiveBarInfo(): ImmersiveBarInfo? {
        return ImmersiveBarInfo(false, true)
    }

    companion object {
        const val EXTRA_CLASS = "class"

        @JvmOverloads
        fun start(
            activity: Context, clazz: Class<out Fragment>
        ) {
            startWithFlags(activity, clazz)
        }

        @JvmOverloads
        fun startWithBundle(
            activity: Context,
            clazz: Class<out Fragment>,
            bundle: Bundle?
        ) {
            startWithFlags(activity, clazz, bundle)
        }

        @JvmOverloads
        fun startWithFlags(
            activity: Context,
            clazz: Class<out Fragment>,
            bundle: Bundle? = null,
            flags: Int? = -1
        ) {
            Intent(activity, ContainerActivity::class.java).apply {
                putExtra(EXTRA_CLASS, clazz.name)
                // Only positive flags are added, so the default -1, 0 or null leave the Intent
                // flags unchanged.
                if (flags != null && flags > 0) addFlags(flags)
                // Caller extras are merged after the class name, so a bundle key named "class"
                // would replace it.
                if (bundle != null) putExtras(bundle)
                activity.startActivity(this)
            }
        }

    }

}
