package net.ralterio.kit.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import net.ralterio.kit.databinding.ActivityDownloadErrorBinding

/** Shown when a downloaded update fails its MD5 check: offers the download (extra downloadLink) again. */
class DownloadErrorActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDownloadErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.button.setOnClickListener {
            intent.getStringExtra("downloadLink")?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            finish()
        }
    }
}
