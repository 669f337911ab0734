/*
 * Plays a network audio stream. The play button creates a MediaPlayer, prepares it asynchronously
 * and starts it once it is ready; the stop button or the screen's destruction releases it. The
 * single mediaPlayer field is both the player and the sign that one exists, so pressing play while
 * one exists does nothing.
 */
package br.com.eldetia.bibliasagrada.ui;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.activity.TelaPadrao;

/**
 * Gospel radio online: plays and stops the stream at urlRadio.
 */
public class MusicPlayerActivity extends TelaPadrao {

    private MediaPlayer mediaPlayer;
    private TextView txvStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iniciarTela(R.layout.musicplayer, R.string.txvRadioGospelOnline);
        txvStatus = findViewById(R.id.txvStatus);

        findViewById(R.id.btnPlay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tocar();
            }
        });

        findViewById(R.id.btnStop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parar();
            }
        });
    }

    private void tocar() {
        if (mediaPlayer != null) {
            return;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
            // The setup calls above and this one may throw. The catch below then releases the
            // half-built player and shows the exception text.
            mediaPlayer.setDataSource(getResources().getString(R.string.urlRadio));
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    txvStatus.setText(getResources().getString(R.string.radioTocando));
                }
            });
            // prepareAsync returns at once, so the UI thread is not blocked while the stream
            // connects. Errors found during that connection arrive later, outside this try block.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            parar();
            // e.getMessage() may be null, and then the status view ends up empty.
            txvStatus.setText(e.getMessage());
        }
    }

    private void parar() {
        if (mediaPlayer != null) {
            // release frees the player's native resources and stops playback. The field is cleared
            // so the next tocar builds a new player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // The stopped status is set even when nothing was playing, as happens on the failure path
        // before the message replaces it.
        txvStatus.setText(getResources().getString(R.string.radioParada));
    }

    @Override
    public void onDestroy() {
        // This stops the stream when the screen is destroyed, so audio does not keep playing with
        // no stop button left to reach.
        parar();
        super.onDestroy();
    }
}
