package br.com.eldetia.bibliasagrada.activity;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TimePicker;

import com.google.android.material.snackbar.Snackbar;

import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.classes.AgendarAlarme;
import br.com.eldetia.bibliasagrada.classes.SaveLoadPref;

import java.util.Arrays;

/**
 * Settings, with the keys and defaults the other screens read: "0" full screen, "1" screen kept on,
 * "2" search history, "3" to "5" sizes and spacing, "6" daily word, "7" sound, "8" vibration,
 * "9" and "10" time, "14" night mode and "idioma". Night mode and language apply on the next start,
 * which comes back to this screen (restartAPP).
 */
public class Configuracoes extends TelaPadrao {

    private static final String[] IDIOMAS = {"pt", "en", "es"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iniciarTela(R.layout.configuracoes, R.string.txvConfiguracao);

        ligarOpcao(R.id.chkTelaCheia, "0", false);
        ligarOpcao(R.id.chkPermanecerAtivo, "1", false);
        ligarOpcao(R.id.chkHistoricoPesquisa, "2", false);
        ligarOpcao(R.id.chkPalavraDia, "6", true);
        ligarOpcao(R.id.chkSom, "7", true);
        ligarOpcao(R.id.chkVibrar, "8", true);
        ligarOpcao(R.id.chkModoNoturno, "14", false);
        ligarTamanho(R.id.skbTamanhoNumero, "3", 16);
        ligarTamanho(R.id.skbTamanhoTexto, "4", 16);
        ligarTamanho(R.id.skbDistancia, "5", 5);

        final Button btnHorario = findViewById(R.id.btnHorario);
        mostrarHorario(btnHorario);
        btnHorario.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerDialog(Configuracoes.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hora, int minuto) {
                        SaveLoadPref.saveInteger(getApplicationContext(), "9", hora);
                        SaveLoadPref.saveInteger(getApplicationContext(), "10", minuto);
                        AgendarAlarme.agendar(getApplicationContext());
                        mostrarHorario(btnHorario);
                    }
                }, saveLoadPref.loadInteger(getApplicationContext(), "9", 8), saveLoadPref.loadInteger(getApplicationContext(), "10", 0), true).show();
            }
        });

        Spinner spnIdioma = findViewById(R.id.spnIdioma);
        spnIdioma.setSelection(Math.max(0, Arrays.asList(IDIOMAS).indexOf(saveLoadPref.loadString(getApplicationContext(), "idioma", "pt"))), false);
        spnIdioma.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!IDIOMAS[position].equals(saveLoadPref.loadString(getApplicationContext(), "idioma", "pt"))) {
                    SaveLoadPref.saveString(getApplicationContext(), "idioma", IDIOMAS[position]);
                    pedirReinicio();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        findViewById(R.id.btnCorTema).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Configuracoes.this, CorTema.class));
            }
        });
    }

    private void ligarOpcao(int id, final String chave, boolean padrao) {
        CheckBox checkBox = findViewById(id);
        checkBox.setChecked(saveLoadPref.loadBoolean(getApplicationContext(), chave, padrao));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SaveLoadPref.saveBoolean(getApplicationContext(), chave, isChecked);
                if (chave.equals("14")) {
                    pedirReinicio();
                } else if (chave.equals("6") && isChecked) {
                    AgendarAlarme.agendar(getApplicationContext());
                }
            }
        });
    }

    private void ligarTamanho(int id, final String chave, int padrao) {
        SeekBar seekBar = findViewById(id);
        seekBar.setProgress(saveLoadPref.loadInteger(getApplicationContext(), chave, padrao));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                SaveLoadPref.saveInteger(getApplicationContext(), chave, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void mostrarHorario(Button btnHorario) {
        btnHorario.setText(getResources().getString(R.string.horarioPalavraDia,
                saveLoadPref.loadInteger(getApplicationContext(), "9", 8), saveLoadPref.loadInteger(getApplicationContext(), "10", 0)));
    }

    private void pedirReinicio() {
        SaveLoadPref.saveBoolean(getApplicationContext(), "restartAPP", true);
        SaveLoadPref.saveString(getApplicationContext(), "activity", "Configuracoes");
        Snackbar.make(findViewById(R.id.rltFundo), getResources().getString(R.string.reiniciarParaAplicar), Snackbar.LENGTH_SHORT).show();
    }
}
