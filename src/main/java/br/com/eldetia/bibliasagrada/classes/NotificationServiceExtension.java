/*
 * Handles each incoming push message in the background, keeps the system from displaying it and
 * turns it into one of the app's own scheduled notifications. A message with no launch link, no
 * big picture and a non-null group message is taken as the verse of the day: the group message is
 * parsed into book, chapter and verse, and the results go into preferences for
 * AgendarAlarmeMensagemDia. Every other message is saved under the aviso keys and scheduled
 * through AgendarAlarmeAvisos, with update notices gated by the installed version name.
 */
package br.com.eldetia.bibliasagrada.classes;

import android.content.Context;

import br.com.eldetia.bibliasagrada.DAO.ClienteDAO;
import br.com.eldetia.bibliasagrada.R;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

public class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {

    private ClienteDAO clienteDAO;

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent event) {
        OSNotification notification = event.getNotification();

        SaveLoadPref saveLoadPref = new SaveLoadPref(context);
        clienteDAO = new ClienteDAO(context);

        // Conclui o evento sem exibir a notificação
        event.complete(null);

        // Stays empty if the package lookup fails, so any non-empty version in the group key then
        // counts as different from the installed one.
        String pVersion = "";
        try {
            pVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }

        // These notification fields carry app data: the group message holds the verse reference or
        // the button text, and the group key holds the target version for update notices.
        String title       = notification.getTitle();
        String message     = notification.getBody();
        String descBotao   = notification.getGroupMessage();
        String urlAviso    = notification.getLaunchURL();
        String atualizar   = notification.getGroupKey();
        String urlImagem   = notification.getBigPicture();

        Boolean mensagemDia = false;

        // Sem link e sem imagem: a notificação traz a mensagem do dia
        if ((urlAviso == null || urlAviso.trim().isEmpty()) && (urlImagem == null || urlImagem.trim().isEmpty()) && descBotao != null) {

            // Formato: "<livro> <capítulo>:<versículo>.<livro pt>;<livro es>"
            String livroBuscarPt, livroBuscarEn, livroBuscarEs, capituloBuscar, versiculoBuscar;
            String nomeLivroEn, nomeLivroPt, nomeLivroEs;

            if (descBotao.contains("+")) {
                // Nome do livro com espaços, separado do capítulo por " +"
                capituloBuscar = descBotao.substring(descBotao.indexOf("+") + 1, descBotao.indexOf(":"));
                versiculoBuscar = descBotao.substring(descBotao.indexOf(":") + 1, descBotao.indexOf("."));
                nomeLivroEn = descBotao.substring(0, descBotao.indexOf(" +"));
                nomeLivroPt = descBotao.substring(descBotao.indexOf(".") + 1, descBotao.indexOf(";"));
                nomeLivroEs = descBotao.substring(descBotao.indexOf(";") + 1);

                livroBuscarEn = nomeLivroEn + " " + capituloBuscar + ":" + versiculoBuscar;
                livroBuscarPt = nomeLivroPt + " " + capituloBuscar + ":" + versiculoBuscar;
                livroBuscarEs = nomeLivroEs + " " + capituloBuscar + ":" + versiculoBuscar;
            } else {
                // Formato padrão
                capituloBuscar = descBotao.substring(descBotao.indexOf(" ") + 1, descBotao.indexOf(":"));
                versiculoBuscar = descBotao.substring(descBotao.indexOf(":") + 1, descBotao.indexOf("."));
                nomeLivroEn = descBotao.substring(0, descBotao.indexOf(" "));
                nomeLivroPt = descBotao.substring(descBotao.indexOf(".") + 1, descBotao.indexOf(";"));
                nomeLivroEs = descBotao.substring(descBotao.indexOf(";") + 1);

                livroBuscarEn = nomeLivroEn + " " + capituloBuscar + ":" + versiculoBuscar;
                livroBuscarPt = nomeLivroPt + " " + capituloBuscar + ":" + versiculoBuscar;
                livroBuscarEs = nomeLivroEs + " " + capituloBuscar + ":" + versiculoBuscar;
            }

            String abreviacao, nomeLivro;
            // The saved 'idioma' preference picks which reference is removed from the body and
            // stored; any value other than 'en' or 'es', including the default, uses Portuguese.
            // In English, a body such as 'Psalms 23:1 <verse text>' is reduced to the verse text
            // once trimmed.
            if (saveLoadPref.loadString(context, "idioma", "pt").equals("en")) {
                message = message.replace(livroBuscarEn, "");
                abreviacao = livroBuscarEn;
                nomeLivro = nomeLivroEn;
            } else if (saveLoadPref.loadString(context, "idioma", "pt").equals("es")) {
                message = message.replace(livroBuscarEs, "");
                abreviacao = livroBuscarEs;
                nomeLivro = nomeLivroEs;
            } else {
                message = message.replace(livroBuscarPt, "");
                abreviacao = livroBuscarPt;
                nomeLivro = nomeLivroPt;
            }

            // Variáveis para mensagem do dia
            SaveLoadPref.saveString(   context, "tituloMensagemDia", title);
            SaveLoadPref.saveString(   context, "mensagemMensagemDia", message.trim());
            SaveLoadPref.saveString(   context, "urlMensagemDia", urlAviso);
            SaveLoadPref.saveString(   context, "abreviacaoMensagemDia", abreviacao);
            // The book number stored is whatever ClienteDAO.numeroLivro returns for the name in
            // the selected language.
            SaveLoadPref.saveString(   context, "livroMensagemDia", clienteDAO.numeroLivro(nomeLivro));
            SaveLoadPref.saveString(   context, "descLivroMensagemDia", nomeLivro);
            SaveLoadPref.saveString(   context, "capituloMensagemDia", capituloBuscar);
            SaveLoadPref.saveString(   context, "versiculoMensagemDia", versiculoBuscar);

            mensagemDia = true;
        }

        if (mensagemDia) {
            // Mensagem do dia
            new AgendarAlarmeMensagemDia(context);
            AgendarAlarmeMensagemDia.agendar(context);
        }
        else {
            // Avisos
            SaveLoadPref.saveString(context, "tituloAviso", title);
            SaveLoadPref.saveString(context, "mensagemAviso", message.trim());
            SaveLoadPref.saveString(context, "urlAviso", urlAviso);
            SaveLoadPref.saveString(context, "descBotaoAviso", descBotao);

            // A null button text falls through to the generic branch below.
            if (descBotao != null && descBotao.contains("Atualizar")) {
                // Atualizar (notifica a atualização quando a versão do app difere da informada na notificação)
                if (!pVersion.equals(atualizar)) {
                    SaveLoadPref.saveString(context, "tituloBarraStatusAviso", context.getString(br.com.eldetia.bibliasagrada.R.string.txvAtualizacao));

                    new AgendarAlarmeAvisos(context);
                    AgendarAlarmeAvisos.agendar(context);
                }
            }
            else {
                // Outros
                if (urlImagem != null) {
                    SaveLoadPref.saveString(context, "urlAviso", urlImagem);
                }

                SaveLoadPref.saveString(context, "tituloBarraStatusAviso", context.getString(br.com.eldetia.bibliasagrada.R.string.txvMensagem));

                new AgendarAlarmeAvisos(context);
                AgendarAlarmeAvisos.agendar(context);
            }
        }
    }
}
