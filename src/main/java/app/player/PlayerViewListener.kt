/*
 * Forwards player callbacks to the host view: a timeline change posts a measure-and-layout pass
 * and refreshes the host, while event flags 1 or 7 refresh it and flag 25 reapplies the resize
 * mode and relayouts.
 */
package app.player

import B1.J_2
import androidx.media3.ui.PlayerView
import r1.K_2
import r1.L_2
import r1.T_2

class PlayerViewListener(val host: PlayerHostView) : L_2 {

    override fun b(timeline: T_2, reason: Int) {
        host.playerView.post(MeasureAndLayoutRunnable(host, 1))
        PlayerHostView.refresh(host)
    }

    override fun u(player: J_2, events: K_2) {
        val playerView: PlayerView = host.playerView
        val flags: r1.n_2 = events.a
        if (flags.a.get(1) || flags.a.get(7)) {
            PlayerHostView.refresh(host)
        }
        if (flags.a.get(25)) {
            // A null resizeMode leaves the view's current mode in place, but both views still
            // request layout.
            host.resizeMode?.let {
                playerView.resizeMode = it.toInt()
            }
            playerView.requestLayout()
            host.requestLayout()
        }
    }
}
