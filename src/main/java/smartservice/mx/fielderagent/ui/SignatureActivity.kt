/*
 * Lets the user draw a signature for one form question and returns the result to the calling
 * screen. The question comes in as the serializable extra "question" and supplies the title text.
 * A SignatureCanvas is built with a round-capped stroke paint and added to the container. The
 * reset button clears and redraws the canvas. The save button returns whatever path the canvas's
 * save() yields, under "result". Cancel returns RESULT_CANCELED.
 */
package smartservice.mx.fielderagent.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.drawing.SignatureCanvas
import smartservice.mx.fielderagent.model.form.Question

class SignatureActivity : AppCompatActivity() {

    /**
     * Nullable only because it is created in onCreate; the click listeners use safe calls on it.
     */
    private var signatureCanvas: SignatureCanvas?=null
    private lateinit var mPaint: Paint
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signature)
        // The typed getSerializableExtra overload only exists from API 33, so older devices use
        // the untyped call. In both branches a missing "question" extra makes the non-null cast
        // throw, so callers must always supply it.
        val question = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("question", Question::class.java) as Question
        } else {
            intent.getSerializableExtra("question") as Question
        }
        question.title?.let { findViewById<TextView>(R.id.tv_name).text = it }
        // Anti-aliasing, dithering, and round joins and caps keep the hand-drawn stroke smooth,
        // with no jagged corners; the width is 12 pixels.
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.isDither = true
        mPaint.color = -0xffff01
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeJoin = Paint.Join.ROUND
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = 12F
        signatureCanvas =  SignatureCanvas(this, paint = mPaint)
        findViewById<FrameLayout>(R.id.signature_container).addView(signatureCanvas)

        question.title?.let { findViewById<TextView>(R.id.tv_name).text = it }
        findViewById<ImageView>(R.id.iv_reset).setOnClickListener {
            // Clearing is followed by invalidate so the emptied canvas is redrawn at once; the
            // canvas is also made visible again.
            signatureCanvas?.clear()
            signatureCanvas?.invalidate()
            signatureCanvas?.visibility = View.VISIBLE
        }
        findViewById<Button>(R.id.b_save_signature).setOnClickListener {
            val intent = Intent()
            // The string from save() is wrapped in a File only to pass back its absolute path as
            // the "result" extra.
            intent.putExtra("result", File(signatureCanvas?.save() ?: "").absolutePath)
            // Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK, so the caller has to
            // test for 1 to accept the signature.
            setResult(1, intent)
            finish()
        }

        findViewById<TextView>(R.id.tv_cancel_signature).setOnClickListener {
            // The incoming intent is passed back as the result data together with RESULT_CANCELED.
            setResult(RESULT_CANCELED, intent)
            finish()
        }
    }
}
