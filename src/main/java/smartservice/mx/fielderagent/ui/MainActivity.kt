/*
 * Routes each app launch by the stored login flag. After injection it either opens the home screen
 * with the incoming "type" and "id" extras, or opens the login screen. It then finishes itself, so
 * this screen is not left in the back stack.
 */
package smartservice.mx.fielderagent.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.ui.home.HomeActivity
import smartservice.mx.fielderagent.ui.login.LoginActivity
import smartservice.mx.fielderagent.util.AppSharedPreferences
import timber.log.Timber

class MainActivity : AppCompatActivity(), Injectable {

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it is in effect when the window and views
        // are created.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // Injection has to run before appSharedPreferences is read below; reading the lateinit
        // property before injection throws.
        AndroidInjection.inject(this)
        // Either extra is null when the launch intent does not carry it, and putExtra then
        // forwards that null unchanged.
        var id = intent.getStringExtra("id")
        var type = intent.getStringExtra("type")
        Timber.d("Args in main $type  $id")
        if (appSharedPreferences.isLogin()) {
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("id", id)
            startActivity(intent)
        } else {
            startActivity(Intent(this@MainActivity, LoginActivity::class.java))
        }
        // This intent is the activity's own launch intent again, because the local intent built
        // above only exists inside the if branch.
        Timber.d("Extras " + intent.getStringExtra("type"))
        finish()
    }
}
