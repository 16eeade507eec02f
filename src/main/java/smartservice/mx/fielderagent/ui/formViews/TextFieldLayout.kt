/*
 * Builds one form row for a free-text question, with the same five status icons and collapsible
 * group as the star-rating row. The one-argument constructor inflates the layout and wires the
 * show/hide clicks. The Question constructor chains to it, shows the title and rejection icon,
 * restores stored text, and adds a text watcher that writes every edit into question.text and
 * updates the answered flag and icons. getValue reads the field directly, while isAnswer and
 * isApproved return validation flags and switch the icons to the matching warning.
 */
package smartservice.mx.fielderagent.ui.formViews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.Group
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.form.Question

class TextFieldLayout : LinearLayout {
    /**
     * Inflating into this makes every findViewById search only this row; the listeners below
     * toggle visibility and never touch a question.
     */
    constructor(context: Context):super(context){
        LayoutInflater.from(getContext()).inflate(R.layout.text_field_layout,this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT)
        // Collapse and expand swap with each other and hide or show the group, so after a click
        // only one arrow is visible.
        findViewById<ImageView>(R.id.iv_collapse).setOnClickListener{
            findViewById<Group>(R.id.collapsable_group).visibility =  View.GONE
            findViewById<ImageView>(R.id.iv_expand).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.iv_expand).setOnClickListener {
            findViewById<Group>(R.id.collapsable_group).visibility =  View.VISIBLE
            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.VISIBLE
        }
        // The checked, warning and warning_red icons also toggle the group, acting as the
        // show/hide control once the arrows are hidden.
        findViewById<ImageView>(R.id.checked).setOnClickListener {
            if(findViewById<Group>(R.id.collapsable_group).visibility == View.VISIBLE){
                findViewById<Group>(R.id.collapsable_group).visibility = View.GONE
            }else{
                findViewById<Group>(R.id.collapsable_group).visibility = View.VISIBLE
            }
        }
        findViewById<ImageView>(R.id.warning).setOnClickListener {
            if(findViewById<Group>(R.id.collapsable_group).visibility == View.VISIBLE){
                findViewById<Group>(R.id.collapsable_group).visibility = View.GONE
            }else{
                findViewById<Group>(R.id.collapsable_group).visibility = View.VISIBLE
            }
        }
        findViewById<ImageView>(R.id.warning_red).setOnClickListener {
            if(findViewById<Group>(R.id.collapsable_group).visibility == View.VISIBLE){
                findViewById<Group>(R.id.collapsable_group).visibility = View.GONE
            }else{
                findViewById<Group>(R.id.collapsable_group).visibility = View.VISIBLE
            }
        }
    }

    constructor(context : Context,
                question : Question):this(context){
        this.currentQuestion = question
        // A null title becomes an empty string, so tv_name is always overwritten.
        setQuestion(question.title ?: "")
        // Only an explicit false counts as rejected; null and true leave the red warning hidden.
        if (question.approved == false){
            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
            findViewById<ImageView>(R.id.checked).visibility = View.GONE
            findViewById<ImageView>(R.id.warning).visibility = View.GONE
            findViewById<ImageView>(R.id.warning_red).visibility = View.VISIBLE
        }
        // Null or empty text counts as unanswered. setText runs before the watcher is added, so
        // restoring text does not clear approved or rewrite question.text.
        question.text?.let {
            if(it.isNotEmpty()) {
                findViewById<AppCompatEditText>(R.id.et_text).setText(it)
                // A rejected answer keeps warning_red instead of checked.
                if(question.approved != false) {
                    findViewById<ImageView>(R.id.checked).visibility = View.VISIBLE
                }
                answered = true
                findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
            }
        }

        required = question.required
        findViewById<AppCompatEditText>(R.id.et_text).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {

                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                // Only onTextChanged reacts; it sees the whole current text, so each keystroke
                // recomputes the state from scratch.
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Clearing the field stores null rather than an empty string, marks the row
                    // unanswered and shows the collapse icon. The approved field is not changed in
                    // this branch.
                    if(p0==null || p0.isEmpty()) {
                        findViewById<ImageView>(R.id.warning_red).visibility = View.GONE
                        findViewById<ImageView>(R.id.checked).visibility = View.GONE
                        answered = false
                        question.text = null
                        findViewById<ImageView>(R.id.iv_collapse).visibility = View.VISIBLE
                    }else{
                        // Any nonempty edit sets approved to null. For example, typing one letter
                        // into a rejected field makes a later isApproved return true and replaces
                        // every status icon with checked.
                        question.text = p0.toString()
                        answered = true
                        question.approved = null
                        findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
                        findViewById<ImageView>(R.id.warning).visibility = View.GONE
                        findViewById<ImageView>(R.id.warning_red).visibility = View.GONE
                        findViewById<ImageView>(R.id.checked).visibility = View.VISIBLE
                    }
                }
            }
        )
    }
    /**
     * Set only by the Question constructor; isApproved on a row built without a Question throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentQuestion: Question

    private fun setQuestion(question : String){
        findViewById<TextView>(R.id.tv_name).text = question
    }
    private var required : Boolean = false

    /**
     * Reads the field rather than question.text, so an empty field yields an empty string instead
     * of null.
     */
    fun getValue():String{
        return findViewById<AppCompatEditText>(R.id.et_text).text.toString()
    }

    /**
     * Disabling the field and removing its key listener stops typing, while the text stays
     * visible.
     */
    fun notEditable(){
        findViewById<AppCompatEditText>(R.id.et_text).apply {
            isEnabled = false
            keyListener=null
        }
    }

    private var answered = false

    /**
     * Fails only when the question is required and the field has held no text since the last
     * clear; it then hides the other icons and shows warning. Otherwise it returns true without
     * changing the icons.
     */
    fun isAnswer():Boolean{
        if(required) {
            if (!answered) {
                findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
                findViewById<ImageView>(R.id.checked).visibility = View.GONE
                findViewById<ImageView>(R.id.warning_red).visibility = View.GONE
                findViewById<ImageView>(R.id.warning).visibility = View.VISIBLE
                return false
            }
        }
        return true
    }

    fun isApproved():Boolean{
        // Uses the Question shared with the watcher, so the check fails only until the user edits
        // the text to something nonempty.
        if(currentQuestion.approved == false){
            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
            findViewById<ImageView>(R.id.checked).visibility = View.GONE
            findViewById<ImageView>(R.id.warning).visibility = View.GONE
            findViewById<ImageView>(R.id.warning_red).visibility = View.VISIBLE
            return false
        }
        return true
    }
}
