/*
 * Drives the Greenback refill screen as a Moxy presenter: every loader or user event arrives in
 * onAction and is handled by one when over the event's action. The flow starts with
 * MethodLoadedEvent, which stores the method data and triggers LoadMethodRequest.
 * ShowFieldsRequest then turns the method's field list into view items, and for a QR code field it
 * renders a bitmap on the spot. Input events keep amount, transactionId and walletId current, and
 * SubmitRequest checks them against the field restrictions before sending them with the method
 * identity. The method property must be set by MethodLoadedEvent before ShowFieldsRequest or
 * SubmitRequest is handled, and walletNumberItem is one shared instance that each field render
 * fills in place.
 */
package com.brarono.mostbetcash.ui.main.refill.greenback

import actions.ActionEvent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Region
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import com.google.android.gms.internal.measurement.h4_2
import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import errors.RefillErrorType
import formatting.NumberFormatter
import greenback.AmountChangedEvent
import greenback.AmountValidator
import greenback.LoadMethodCallback
import greenback.LoadMethodRequest
import greenback.MethodLoadedEvent
import greenback.RefillGreenbackView
import greenback.ShowFieldsRequest
import greenback.SubmitCallback
import greenback.SubmitRequest
import greenback.TransactionIdChangedEvent
import greenback.TransactionIdValidator
import greenback.WalletIdChangedEvent
import greenback.WalletIdValidator
import interactors.GreenbackInteractor
import interactors.LoadMethodFunction
import interactors.SubmitFunction
import items.AgentWalletItem
import items.AmountItem
import items.CopyableItem
import items.QrCodeItem
import items.TransactionIdItem
import items.WalletIdItem
import items.WalletNumberItem
import java.util.Arrays
import java.util.regex.Pattern
import kotlin.math.roundToInt
import moxy.InjectViewState
import qrcode.QrCodeMatrix
import ru.taltenia.domain.entities.data.refill.GreenbackMethodData
import ru.taltenia.domain.enums.greenback.GreenbackField

@InjectViewState
class RefillGreenbackPresenter(
    context: Context,
    val interactor: GreenbackInteractor
) : BasePresenter<RefillGreenbackView>() {

    /**
     * One item is reused for every render: WALLET_NUMBER and AGENT_NAME fields write into it
     * during ShowFieldsRequest, and the WALLET_NUMBER branch returns this same object, so values
     * from an earlier render stay until they are overwritten.
     */
    val walletNumberItem = WalletNumberItem("", null)
    /**
     * Only MethodLoadedEvent sets this; handling ShowFieldsRequest or SubmitRequest before it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var method: GreenbackMethodData
    /**
     * amount, transactionId and walletId hold the latest values from AmountChangedEvent,
     * TransactionIdChangedEvent and WalletIdChangedEvent, and SubmitRequest validates and sends
     * these.
     */
    var amount: Double = 0.0
    /**
     * This is appended after the formatted minimum in the amount hint, so the hint shows whatever
     * value it holds at render time.
     */
    var currency: String = ""
    var transactionId: String = ""
    var walletId: String = ""
    /**
     * Set to true when SubmitRequest starts, before the fields are rebuilt.
     */
    var isSubmitting: Boolean = false

    /**
     * The event's action is matched once, and action types not listed fall through without effect.
     */
    override fun onAction(event: ActionEvent) {
        when (val action = event.action) {
            is MethodLoadedEvent -> {
                // The method must be stored before LoadMethodRequest is dispatched, because later
                // handlers read method.payload and method.identity.
                method = action.method
                dispatch(LoadMethodRequest)
            }
            is LoadMethodRequest -> {
                // Runs LoadMethodFunction with the interactor through execute and subscribes a
                // LoadMethodCallback bound to this presenter, passing null as the second
                // subscriber argument.
                execute(
                    action,
                    gr.b_2(LoadMethodFunction(interactor, null))
                ).subscribe(
                    LoadMethodCallback(0, this),
                    null
                )
            }
            is ShowFieldsRequest -> {
                // Only the first QR_CODE field is checked; a null or blank value shows UNAVAILABLE
                // and returns before any item is built or shown.
                val qr = method.payload.fieldList.firstOrNull { it.fieldType == GreenbackField.QR_CODE }
                if (qr != null && (qr.value.isNullOrBlank())) {
                    viewState.showError(RefillErrorType.UNAVAILABLE)
                    return
                }

                // Fields with unknown types are dropped first. flatMap is eager, so every
                // WALLET_NUMBER and AGENT_NAME field has written into walletNumberItem before any
                // item is mapped, whatever their order in the list; AGENT_NAME fields only set
                // agentName and are removed from the list.
                val items = method.payload.fieldList.filter { field -> !field.fieldType.isUnknown }
                    .flatMap { field ->
                        when (field.fieldType) {
                            GreenbackField.WALLET_NUMBER -> {
                                // A null title becomes an empty string, while the value is copied
                                // as is, null included.
                                walletNumberItem.title = field.title ?: ""
                                walletNumberItem.value = field.value
                                listOf(field)
                            }
                            GreenbackField.AGENT_NAME -> {
                                walletNumberItem.agentName = field.value
                                listOf()
                            }
                            else -> listOf(field)
                        }
                    }
                    .map { field ->
                        when (field.fieldType) {
                            GreenbackField.AMOUNT -> {
                                // min and max come from the restrictions flagged isMin and isMax;
                                // a missing one throws NoSuchElementException and a non-numeric
                                // value throws NumberFormatException, either of which aborts the
                                // whole render.
                                val min = field.restrictionList.first { it.name.isMin }.value.toDouble()
                                val max = field.restrictionList.first { it.name.isMax }.value.toDouble()
                                val minString = NumberFormatter.format(min, false, 2)
                                val maxString = NumberFormatter.format(max, false, 2)
                                // The number of decimal places comes from the isScale attribute; a
                                // null value becomes an empty string, whose toInt throws
                                // NumberFormatException.
                                val precision = (field.attrList.first { it.key.isScale }.value ?: "").toInt()
                                // The validator receives the presenter, the field and both bounds
                                // in raw and formatted form.
                                AmountItem(
                                    precision,
                                    "$minString $currency",
                                    AmountValidator(this, field, min, minString, max, maxString)
                                )
                            }
                            GreenbackField.BANK_NAME,
                            GreenbackField.WALLET_ID,
                            GreenbackField.WALLET_NAME -> {
                                // The copy flag is true only when an isCopiable attribute exists
                                // and its value reads as true, ignoring case; in every other case
                                // it is false.
                                CopyableItem(
                                    field.title ?: "",
                                    field.value,
                                    field.attrList.firstOrNull { it.key.isCopiable }?.value?.toBoolean() ?: false
                                )
                            }
                            GreenbackField.DESCRIPTION -> {
                                // Unlike the copyable types above, the field value (or an empty
                                // string) is the first argument here and null is the second.
                                CopyableItem(
                                    field.value ?: "",
                                    null,
                                    field.attrList.firstOrNull { it.key.isCopiable }?.value?.toBoolean() ?: false
                                )
                            }
                            GreenbackField.WALLET_NUMBER -> {
                                // Returns the shared instance that flatMap has already filled.
                                walletNumberItem
                            }
                            GreenbackField.AGENT_NAME -> {
                                WalletNumberItem(null, null)
                            }
                            GreenbackField.AGENT_WALLET -> {
                                // A missing title or value becomes an empty string.
                                AgentWalletItem(field.title ?: "", field.value ?: "")
                            }
                            GreenbackField.QR_CODE -> {
                                // The earlier check covers only the first QR_CODE field, so the
                                // require below can still fail with IllegalArgumentException for a
                                // later QR_CODE field whose value is null or empty.
                                val value = field.value ?: ""
                                val qrCode = QrCodeMatrix()
                                val errorCorrectionHint = wb.a_2.ERROR_CORRECTION
                                val marginHint = wb.a_2.MARGIN
                                // The hints ask for the M error-correction constant and a zero
                                // margin; the lookups below read these back, so L and a margin of
                                // 4 apply only when a key is missing.
                                val hints = hashMapOf(
                                    errorCorrectionHint to zb.a_2.M,
                                    marginHint to 0
                                )
                                require(value.isNotEmpty()) { "Found empty contents" }
                                var errorCorrection = zb.a_2.L
                                if (hints.containsKey(errorCorrectionHint)) {
                                    errorCorrection = zb.a_2.valueOf(hints[errorCorrectionHint].toString())
                                }
                                val margin = if (hints.containsKey(marginHint)) hints[marginHint].toString().toInt() else 4
                                val matrix = h4_2.a(value, errorCorrection, hints).f as n2.b_2?
                                qrCode.matrix = matrix
                                // A null matrix ends the render with IllegalStateException.
                                checkNotNull(matrix)
                                val width = matrix.b
                                val height = matrix.c

                                // The finder pattern size equals the length of the dark run in the first row
                                for (x in 0 until width) {
                                    // eyeSize grows once for each dark module until the first
                                    // light one, and every eye position and size below is measured
                                    // in these cells.
                                    if (!qrCode.isDark(x, 0)) break
                                    qrCode.eyeSize++
                                }

                                // With the hints above the margin is 0, so fullWidth equals width;
                                // the margin affects only how cellSize is chosen, not where
                                // drawing starts.
                                val doubleMargin = margin * 2
                                val fullWidth = width + doubleMargin
                                val fullHeight = doubleMargin + height
                                val scaledWidth = maxOf(356, fullWidth)
                                val scaledHeight = maxOf(356, fullHeight)
                                // cellSize is the whole-pixel module size taken from the smaller
                                // integer quotient; for a 25-module matrix that is 356 / 25 = 14.
                                val cellSize = minOf(scaledWidth / fullWidth, scaledHeight / fullHeight)
                                // The bitmap is square and sized from width alone, and the 32
                                // extra pixels give the 16-pixel border used by every offset
                                // below; width 25 and cellSize 14 give 382.
                                val size = cellSize * width + 32
                                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                                val canvas = Canvas(bitmap)
                                // The bitmap starts fully transparent, so any pixel left undrawn
                                // stays transparent through the gradient pass.
                                canvas.drawColor(Color.TRANSPARENT)
                                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                                paint.color = Color.BLACK
                                // One GradientDrawable is reused for every shape, and its color,
                                // bounds and radii are reset before each draw.
                                val drawable = GradientDrawable()
                                drawable.shape = GradientDrawable.RECTANGLE
                                // radii is the array from qrCode.cornerRadii; it is set on the
                                // drawable once and then refilled in place before each draw.
                                val radii = qrCode.cornerRadii
                                drawable.cornerRadii = radii
                                val cell = cellSize.toFloat()
                                // logoSize is the drawn area divided by 4.65, counted in cells and
                                // rounded; with size 382 and cellSize 14, 350 / 4.65 / 14 is about
                                // 5.38, which rounds to 5.
                                qrCode.logoSize = ((size - 32) / 4.65f / cell).roundToInt()
                                // Keep the logo centred on whole cells
                                if (qrCode.logoSize % 2 != width % 2) {
                                    qrCode.logoSize++
                                }
                                // With width 25 and logoSize 5 the offset is (25 - 5) / 2 = 10,
                                // which leaves 10 cells on each side; the parity match above keeps
                                // this division exact.
                                qrCode.logoOffset = (width - qrCode.logoSize) / 2
                                // This flag chooses how the finder-pattern holes are made: by
                                // clipping when true, or by painting a transparent drawable when
                                // false. The same flag also gates the inner-corner fills in the
                                // module loop.
                                val transparentBackground = Color.alpha(Color.TRANSPARENT) == 0

                                // Finder patterns: top-left, top-right, bottom-left
                                val path = Path()
                                val rect = RectF()
                                // Each eye sits 16 pixels in from its two outer edges; with size
                                // 382, eyeSize 7 and cellSize 14, the top-right eye starts at x =
                                // 382 - 98 - 16 = 268 and ends at 366.
                                for (eye in 0 until 3) {
                                    val left: Int
                                    val top: Int
                                    when (eye) {
                                        0 -> {
                                            left = 16
                                            top = 16
                                        }
                                        1 -> {
                                            left = size - qrCode.eyeSize * cellSize - 16
                                            top = 16
                                        }
                                        else -> {
                                            left = 16
                                            top = size - qrCode.eyeSize * cellSize - 16
                                        }
                                    }
                                    if (transparentBackground) {
                                        // The hole spans from one cell inside the eye to eyeSize -
                                        // 1 cells from its origin; for eyeSize 7 that is a 5-cell
                                        // square, which leaves a 1-cell ring.
                                        val holeSize = (qrCode.eyeSize - 1) * cellSize
                                        rect.set(
                                            (left + cellSize).toFloat(),
                                            (top + cellSize).toFloat(),
                                            (holeSize + left).toFloat(),
                                            (holeSize + top).toFloat()
                                        )
                                        val holeRadius = qrCode.eyeSize * cellSize / 4.0f * 0.0f
                                        path.reset()
                                        path.addRoundRect(rect, holeRadius, holeRadius, Path.Direction.CW)
                                        path.close()
                                        // This save is matched by the restore under the same flag
                                        // below. Clipping with DIFFERENCE excludes the hole, so
                                        // the draws that follow paint only outside it.
                                        canvas.save()
                                        canvas.clipPath(path, Region.Op.DIFFERENCE)
                                    }
                                    Arrays.fill(radii, qrCode.eyeSize * cellSize / 3.0f * 0.0f)
                                    drawable.setColor(Color.BLACK)
                                    // The outer square covers eyeSize cells, but under the clip
                                    // only its one-cell frame is painted.
                                    val outerSize = qrCode.eyeSize * cellSize
                                    drawable.setBounds(left, top, outerSize + left, outerSize + top)
                                    drawable.draw(canvas)
                                    val innerLeft = left + cellSize
                                    val innerTop = top + cellSize
                                    val innerSize = (qrCode.eyeSize - 1) * cellSize
                                    canvas.drawRect(
                                        innerLeft.toFloat(),
                                        innerTop.toFloat(),
                                        (innerSize + left).toFloat(),
                                        (innerSize + top).toFloat(),
                                        paint
                                    )
                                    if (transparentBackground) {
                                        canvas.restore()
                                    }
                                    if (!transparentBackground) {
                                        Arrays.fill(radii, qrCode.eyeSize * cellSize / 4.0f * 0.0f)
                                        drawable.setColor(Color.TRANSPARENT)
                                        val eyeSize = qrCode.eyeSize
                                        drawable.setBounds(
                                            innerLeft,
                                            innerTop,
                                            (eyeSize - 1) * cellSize + left,
                                            (eyeSize - 1) * cellSize + top
                                        )
                                        drawable.draw(canvas)
                                    }
                                    Arrays.fill(radii, (qrCode.eyeSize - 2) * cellSize / 4.0f * 0.0f)
                                    drawable.setColor(Color.BLACK)
                                    // The pupil runs from two cells in to eyeSize - 2 cells from
                                    // the origin, which makes it three cells across for eyeSize 7.
                                    val pupilOffset = cellSize * 2
                                    val pupilSize = (qrCode.eyeSize - 2) * cellSize
                                    drawable.setBounds(
                                        left + pupilOffset,
                                        pupilOffset + top,
                                        left + pupilSize,
                                        pupilSize + top
                                    )
                                    drawable.draw(canvas)
                                }

                                // Data modules; corners are rounded only where no neighbour continues the shape
                                val moduleRadius = cell / 2.0f * 0.0f
                                // cellTop and cellLeft track the pixel origin of the current
                                // module; they start at the 16-pixel border and step by cellSize.
                                // The loop visits every module, including those in the finder
                                // areas drawn above.
                                var cellTop = 16
                                var y = 0
                                while (y < height) {
                                    var x = 0
                                    var cellLeft = 16
                                    while (x < width) {
                                        // A dark module starts with all corners at moduleRadius,
                                        // and each dark neighbour above, below, left or right
                                        // zeroes the two corners on that side. The
                                        // GradientDrawable index pairs are top-left 0-1, top-right
                                        // 2-3, bottom-right 4-5 and bottom-left 6-7.
                                        if (qrCode.isDark(x, y)) {
                                            Arrays.fill(radii, moduleRadius)
                                            // At the matrix edges these checks pass -1 or a
                                            // position past the last row or column, so the result
                                            // there depends on how isDark treats positions outside
                                            // the matrix.
                                            if (qrCode.isDark(x, y - 1)) {
                                                radii[1] = 0.0f
                                                radii[0] = 0.0f
                                                radii[3] = 0.0f
                                                radii[2] = 0.0f
                                            }
                                            if (qrCode.isDark(x, y + 1)) {
                                                radii[7] = 0.0f
                                                radii[6] = 0.0f
                                                radii[5] = 0.0f
                                                radii[4] = 0.0f
                                            }
                                            if (qrCode.isDark(x - 1, y)) {
                                                radii[1] = 0.0f
                                                radii[0] = 0.0f
                                                radii[7] = 0.0f
                                                radii[6] = 0.0f
                                            }
                                            if (qrCode.isDark(x + 1, y)) {
                                                radii[3] = 0.0f
                                                radii[2] = 0.0f
                                                radii[5] = 0.0f
                                                radii[4] = 0.0f
                                            }
                                            drawable.setColor(Color.BLACK)
                                            drawable.setBounds(cellLeft, cellTop, cellLeft + cellSize, cellTop + cellSize)
                                            drawable.draw(canvas)
                                        } else {
                                            // A light module gets a concave corner only where its
                                            // two side neighbours and the diagonal between them
                                            // are all dark, for example left, above and above-left
                                            // for the top-left corner.
                                            Arrays.fill(radii, 0.0f)
                                            val leftX = x - 1
                                            val upperY = y - 1
                                            var hasInnerCorner = false
                                            if (qrCode.isDark(leftX, upperY) && qrCode.isDark(leftX, y) && qrCode.isDark(x, upperY)) {
                                                radii[1] = moduleRadius
                                                radii[0] = moduleRadius
                                                hasInnerCorner = true
                                            }
                                            val rightX = x + 1
                                            if (qrCode.isDark(rightX, upperY) && qrCode.isDark(rightX, y) && qrCode.isDark(x, upperY)) {
                                                radii[3] = moduleRadius
                                                radii[2] = moduleRadius
                                                hasInnerCorner = true
                                            }
                                            val lowerY = y + 1
                                            if (qrCode.isDark(leftX, lowerY) && qrCode.isDark(leftX, y) && qrCode.isDark(x, lowerY)) {
                                                radii[7] = moduleRadius
                                                radii[6] = moduleRadius
                                                hasInnerCorner = true
                                            }
                                            if (qrCode.isDark(rightX, lowerY) && qrCode.isDark(rightX, y) && qrCode.isDark(x, lowerY)) {
                                                radii[5] = moduleRadius
                                                radii[4] = moduleRadius
                                                hasInnerCorner = true
                                            }
                                            // Only with a non-transparent background is such a
                                            // cell filled black and then overlaid with the
                                            // transparent rounded drawable.
                                            if (hasInnerCorner && !transparentBackground) {
                                                val right = cellLeft + cellSize
                                                val bottom = cellTop + cellSize
                                                canvas.drawRect(
                                                    cellLeft.toFloat(),
                                                    cellTop.toFloat(),
                                                    right.toFloat(),
                                                    bottom.toFloat(),
                                                    paint
                                                )
                                                drawable.setColor(Color.TRANSPARENT)
                                                drawable.setBounds(cellLeft, cellTop, right, bottom)
                                                drawable.draw(canvas)
                                            }
                                        }
                                        x++
                                        cellLeft += cellSize
                                    }
                                    y++
                                    cellTop += cellSize
                                }
                                // Detaching the bitmap ends drawing through this canvas before the
                                // gradient pass opens its own.
                                canvas.setBitmap(null)

                                // Tint the drawn modules with a vertical gradient
                                val gradientCanvas = Canvas(bitmap)
                                // startX and endX are both the horizontal middle, so the gradient
                                // runs straight down from 0 to the bitmap height.
                                val startX = bitmap.width / 2.0f
                                val endX = bitmap.width / 2.0f
                                val endY = bitmap.height.toFloat()
                                val gradientPaint = Paint()
                                gradientPaint.isAntiAlias = true
                                gradientPaint.color = Color.BLACK
                                val colors = intArrayOf(Color.BLACK, Color.BLACK, Color.BLACK)
                                gradientPaint.shader = LinearGradient(startX, 0.0f, endX, endY, colors, null, Shader.TileMode.CLAMP)
                                // SRC_IN keeps the existing alpha and takes the colour from the
                                // shader, so only pixels already drawn are tinted and the
                                // transparent background stays clear.
                                gradientPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                                gradientCanvas.drawRect(
                                    0.0f,
                                    0.0f,
                                    bitmap.width.toFloat(),
                                    bitmap.height.toFloat(),
                                    gradientPaint
                                )
                                gradientCanvas.setBitmap(null)
                                // The finished bitmap becomes the item for this field.
                                QrCodeItem(bitmap)
                            }
                            GreenbackField.CUSTOMER_TRANSACTION_ID -> {
                                // The pattern comes from the isRegexp restriction; a missing
                                // restriction throws NoSuchElementException and an invalid
                                // expression throws PatternSyntaxException, and either one stops
                                // the render.
                                val pattern = Regex(field.restrictionList.first { it.name.isRegexp }.value)
                                TransactionIdItem(
                                    field.title ?: field.value ?: "",
                                    TransactionIdValidator(this, field, pattern)
                                )
                            }
                            GreenbackField.CUSTOMER_WALLET_ID -> {
                                val pattern = Regex(field.restrictionList.first { it.name.isRegexp }.value)
                                WalletIdItem(
                                    field.title ?: field.value ?: "",
                                    WalletIdValidator(this, field, pattern)
                                )
                            }
                            // This branch keeps the when exhaustive; types that report isUnknown
                            // were filtered out before this step.
                            GreenbackField.UNKNOWN -> throw IllegalArgumentException()
                        }
                    }

                // Items are shown in the field list's order, without the removed AGENT_NAME and
                // unknown fields.
                viewState.showFields(items)
            }
            is AmountChangedEvent -> {
                // The value is only stored here; no validation or view update happens until
                // SubmitRequest.
                amount = action.amount
            }
            is TransactionIdChangedEvent -> {
                transactionId = action.transactionId
            }
            is WalletIdChangedEvent -> {
                walletId = action.walletId
            }
            is SubmitRequest -> {
                // isSubmitting is set before ShowFieldsRequest is dispatched, so it is already
                // true whenever that request is handled.
                isSubmitting = true
                dispatch(ShowFieldsRequest)
                // Only required fields are checked, and any stops at the first failure; a failure
                // returns without sending anything.
                val hasErrors = method.payload.fieldList
                    .filter { it.isRequired }
                    .any { field ->
                        when (field.fieldType) {
                            GreenbackField.AMOUNT -> {
                                val min = field.restrictionList.first { it.name.isMin }.value.toDouble()
                                val max = field.restrictionList.first { it.name.isMax }.value.toDouble()
                                // The bounds are inclusive: with min 10 and max 500, both 10 and
                                // 500 pass, while 9.99 fails.
                                amount < min || amount > max
                            }
                            GreenbackField.CUSTOMER_TRANSACTION_ID -> {
                                val pattern = Pattern.compile(field.restrictionList.first { it.name.isRegexp }.value)
                                // matches requires the whole string to fit the pattern, not just
                                // part of it.
                                !pattern.matcher(transactionId).matches()
                            }
                            GreenbackField.CUSTOMER_WALLET_ID -> {
                                val pattern = Pattern.compile(field.restrictionList.first { it.name.isRegexp }.value)
                                // A blank walletId fails even when the pattern would accept it.
                                !pattern.matcher(walletId).matches() || walletId.isBlank()
                            }
                            else -> false
                        }
                    }

                if (hasErrors)
                    return

                // Builds the request parameters, keyed by each field type's systemName.
                val submitParams = method.payload.fieldList
                    .filter { field -> !field.fieldType.isUnknown }
                    .map { field ->
                        when (field.fieldType) {
                            GreenbackField.AMOUNT -> {
                                // With a scale of 0 or less the amount is sent truncated to an
                                // integer, so 150.75 becomes "150"; otherwise Double.toString is
                                // used, so 150.75 stays "150.75" and 150 becomes "150.0".
                                val divider = (field.attrList.first { attr -> attr.key.isScale }.value ?: "").toInt()
                                if (divider <= 0) {
                                    field.fieldType.systemName to amount.toInt().toString()
                                } else {
                                    field.fieldType.systemName to amount.toString()
                                }
                            }
                            GreenbackField.CUSTOMER_TRANSACTION_ID -> {
                                field.fieldType.systemName to transactionId
                            }
                            GreenbackField.CUSTOMER_WALLET_ID -> {
                                field.fieldType.systemName to walletId
                            }
                            GreenbackField.AGENT_WALLET,
                            GreenbackField.BANK_NAME,
                            GreenbackField.WALLET_NUMBER,
                            GreenbackField.AGENT_NAME,
                            GreenbackField.DESCRIPTION,
                            GreenbackField.QR_CODE,
                            GreenbackField.WALLET_ID,
                            GreenbackField.WALLET_NAME -> {
                                // Display-only types map to an empty string, so the blank filter
                                // below removes them from the request.
                                field.fieldType.systemName to ""
                            }
                            GreenbackField.UNKNOWN -> throw IllegalArgumentException()
                        }
                    }
                    .toMap()
                    .filterNot { (_, value) ->
                        value.isBlank()
                    }

                // Sends the method identity and the remaining parameters through SubmitFunction,
                // and a SubmitCallback bound to this presenter receives the result.
                execute(
                    action,
                    gr.b_2(SubmitFunction(interactor, method.identity, submitParams, null))
                ).subscribe(
                    SubmitCallback(this),
                    null
                )
            }
        }
    }
}
