package br.com.eldetia.bibliasagrada.DAO;

import android.content.Context;
import android.database.Cursor;

import br.com.eldetia.bibliasagrada.classes.SaveLoadPref;
import br.com.eldetia.bibliasagrada.modelo.Capitulo;
import br.com.eldetia.bibliasagrada.modelo.Evangelizacao;
import br.com.eldetia.bibliasagrada.modelo.Livro;
import br.com.eldetia.bibliasagrada.modelo.Versiculo;

import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The app's queries on Biblia.db: LIVROS, BIBLIA (verses and notes), CAPITULOS (reading progress)
 * and the tables created outside the bundled database (PALAVRA_DIA, VERSICULOS_MARCADOS,
 * EVANGELIZACAO, ITEM_EVANGELIZACAO, TEMA_BIBLICO and TEMA_BIBLICO_DETALHE).
 */
public class ClienteDAO extends ConexaoDAO {

    private Context context;

    public ClienteDAO(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Column of the book name in the app's language.
     */
    private String colunaNome() {
        String idioma = new SaveLoadPref(context).loadString(context, "idioma", "pt");
        return idioma.equals("en") ? "DESC_LIVRO_EN" : idioma.equals("es") ? "DESC_LIVRO_ES" : "DESC_LIVRO";
    }

    private String primeiro(String sql, String... args) {
        Cursor cursor = db.rawQuery(sql, args);
        String valor = cursor.moveToFirst() ? cursor.getString(0) : "";
        cursor.close();
        return valor == null ? "" : valor;
    }

    // ---------------------------------------------------------------- Books

    public ArrayList<Livro> listarLivro() {
        ArrayList<Livro> lista = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT LIVRO, " + colunaNome() + " FROM LIVROS ORDER BY LIVRO", null);
        while (cursor.moveToNext()) {
            Livro livro = new Livro();
            livro.setNumero(cursor.getString(0));
            livro.setLivro(cursor.getString(1));
            // Name without accents, for the book list's accent-free search.
            livro.setLivroSemAcento(Normalizer.normalize(cursor.getString(1), Normalizer.Form.NFD).replaceAll("\\p{M}", ""));
            lista.add(livro);
        }
        cursor.close();
        return lista;
    }

    public String descricaoNomeLivroEscolhido(String livro) {
        return primeiro("SELECT " + colunaNome() + " FROM LIVROS WHERE LIVRO = ?", livro);
    }

    /**
     * Book number from its name in any language or from its abbreviation.
     */
    public String numeroLivroEscolhido(String nome) {
        return primeiro("SELECT LIVRO FROM LIVROS WHERE ? IN (DESC_LIVRO, DESC_LIVRO_EN, DESC_LIVRO_ES, ABREVIACAO)", nome);
    }

    /**
     * Book number from its name in the app's language.
     */
    public String numeroLivro(String nome) {
        return primeiro("SELECT LIVRO FROM LIVROS WHERE " + colunaNome() + " = ?", nome);
    }

    public String buscaLivroAbreviacao(String livro) {
        return primeiro("SELECT ABREVIACAO FROM LIVROS WHERE LIVRO = ?", livro);
    }

    public Integer qtdeCapitulos(String livro) {
        return Integer.valueOf("0" + primeiro("SELECT QTDE_CAPITULOS FROM LIVROS WHERE LIVRO = ?", livro));
    }

    public Integer qtdeVersiculos(String livro, String capitulo) {
        return Integer.valueOf(primeiro("SELECT IFNULL(MAX(VERSICULO), 0) FROM BIBLIA WHERE LIVRO = ? AND CAPITULO = ?", livro, capitulo));
    }

    // ---------------------------------------------------------------- Verses

    public String buscaTextoVersiculo(String livro, String capitulo, String versiculo) {
        return primeiro("SELECT TEXTO FROM BIBLIA WHERE LIVRO = ? AND CAPITULO = ? AND VERSICULO = ?",
                String.valueOf(livro), String.valueOf(capitulo), String.valueOf(versiculo));
    }

    /**
     * The chapter's verses, with the mark colour (0 when unmarked) and the note.
     */
    public ArrayList<Versiculo> listarVersiculos(String livro, String capitulo) {
        return versiculos("SELECT B.BIBLIA, B.LIVRO, B.CAPITULO, B.VERSICULO, B.TEXTO, IFNULL(MAX(M.COR), 0), B.ANOTACOES, B.DATA_ANOTACOES " +
                "FROM BIBLIA B LEFT JOIN VERSICULOS_MARCADOS M ON M.LIVRO = B.LIVRO AND M.CAPITULO = B.CAPITULO AND M.VERSICULO = B.VERSICULO " +
                "WHERE B.LIVRO = ? AND B.CAPITULO = ? GROUP BY B.VERSICULO ORDER BY B.VERSICULO", livro, capitulo);
    }

    private ArrayList<Versiculo> versiculos(String sql, String... args) {
        ArrayList<Versiculo> lista = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql, args);
        while (cursor.moveToNext()) {
            Versiculo versiculo = new Versiculo();
            versiculo.setBiblia(cursor.getString(0));
            versiculo.setLivro(cursor.getString(1));
            versiculo.setDescLivro(descricaoNomeLivroEscolhido(cursor.getString(1)));
            versiculo.setCapitulo(cursor.getString(2));
            versiculo.setVersiculo(cursor.getString(3));
            versiculo.setTexto(cursor.getString(4));
            versiculo.setCor(cursor.getString(5));
            versiculo.setAnotacoes(cursor.getString(6));
            versiculo.setData_Anotacoes(cursor.getString(7));
            lista.add(versiculo);
        }
        cursor.close();
        return lista;
    }

    public ArrayList<Evangelizacao> pesquisarPalavra(String texto) {
        return pesquisarPalavra(texto, "1", "66");
    }

    public ArrayList<Evangelizacao> pesquisarPalavra(String texto, String livroInicial, String livroFinal) {
        return itensVersiculo("SELECT LIVRO, CAPITULO, VERSICULO, TEXTO FROM BIBLIA WHERE TEXTO LIKE ? AND LIVRO BETWEEN ? AND ? " +
                "ORDER BY LIVRO, CAPITULO, VERSICULO", "%" + texto + "%", livroInicial, livroFinal);
    }

    public ArrayList<Evangelizacao> pesquisarPalavra(String texto, String livro) {
        return pesquisarPalavra(texto, livro, livro);
    }

    /**
     * Each row holds book, chapter, verse and text; the reference goes in caminhoAbreviado.
     */
    private ArrayList<Evangelizacao> itensVersiculo(String sql, String... args) {
        ArrayList<Evangelizacao> lista = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql, args);
        while (cursor.moveToNext()) {
            Evangelizacao item = new Evangelizacao();
            item.setLivro(cursor.getString(0));
            item.setDescLivro(descricaoNomeLivroEscolhido(cursor.getString(0)));
            item.setCapitulo(cursor.getString(1));
            item.setVersiculo(cursor.getString(2));
            item.setTexto(cursor.getString(3));
            item.setCaminhoAbreviado(item.getDescLivro() + " " + item.getCapitulo() + ":" + item.getVersiculo());
            lista.add(item);
        }
        cursor.close();
        return lista;
    }

    // ---------------------------------------------------------------- Daily word

    public void buscaPalavraDia(String data, Evangelizacao evangelizacao) {
        Cursor cursor = db.rawQuery("SELECT LIVRO, CAPITULO, VERSICULO FROM PALAVRA_DIA WHERE DATA = ?", new String[]{data});
        if (cursor.moveToFirst()) {
            evangelizacao.setLivro(cursor.getString(0));
            evangelizacao.setDescLivro(descricaoNomeLivroEscolhido(cursor.getString(0)));
            evangelizacao.setCapitulo(cursor.getString(1));
            evangelizacao.setVersiculo(cursor.getString(2));
        }
        cursor.close();
    }

    /**
     * Words of the last days, from today backwards. DATA is dd/MM/yyyy, so each day is looked up by
     * its text.
     */
    public ArrayList<Evangelizacao> historicoPalavraDia(String dias) {
        ArrayList<Evangelizacao> lista = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar dia = Calendar.getInstance();
        for (int i = 0; i < Integer.parseInt(dias); i++) {
            lista.addAll(itensVersiculo("SELECT P.LIVRO, P.CAPITULO, P.VERSICULO, B.TEXTO FROM PALAVRA_DIA P JOIN BIBLIA B " +
                    "ON B.LIVRO = P.LIVRO AND B.CAPITULO = P.CAPITULO AND B.VERSICULO = P.VERSICULO WHERE P.DATA = ?", sdf.format(dia.getTime())));
            dia.add(Calendar.DAY_OF_MONTH, -1);
        }
        return lista;
    }

    // ---------------------------------------------------------------- Marked verses

    public void insereMarcacoes(String biblia, String livro, String capitulo, String versiculo, String texto, String cor) {
        deleteVersiculoMarcado(livro, capitulo, versiculo);
        db.execSQL("INSERT INTO VERSICULOS_MARCADOS (BIBLIA, LIVRO, CAPITULO, VERSICULO, TEXTO, COR) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{biblia, livro, capitulo, versiculo, texto, cor});
    }

    /**
     * Colour and book "0" do not filter.
     */
    public ArrayList<Versiculo> listarVersiculoMarcados(String cor, String livro) {
        return versiculos("SELECT BIBLIA, LIVRO, CAPITULO, VERSICULO, TEXTO, COR, '', '' FROM VERSICULOS_MARCADOS " +
                "WHERE (? = '0' OR COR = ?) AND (? = '0' OR LIVRO = ?) ORDER BY LIVRO, CAPITULO, VERSICULO", cor, cor, livro, livro);
    }

    public ArrayList<Versiculo> versiculoMarcados() {
        return listarVersiculoMarcados("0", "0");
    }

    public void deleteVersiculoMarcado(String livro, String capitulo, String versiculo) {
        db.execSQL("DELETE FROM VERSICULOS_MARCADOS WHERE LIVRO = ? AND CAPITULO = ? AND VERSICULO = ?", new Object[]{livro, capitulo, versiculo});
    }

    public void deleteTodosVersiculosMarcados() {
        db.execSQL("DELETE FROM VERSICULOS_MARCADOS");
    }

    public void deleteTodosVersiculoSelecionado() {
        db.execSQL("DELETE FROM VERSICULOS_MARCADOS WHERE COR = 0");
    }

    public void deleteVersiculoMarcadosBranco() {
        db.execSQL("DELETE FROM VERSICULOS_MARCADOS WHERE COR = 1");
    }

    // ---------------------------------------------------------------- Notes

    public void updateAnotacao(String livro, String capitulo, String versiculo, String anotacao, String data) {
        db.execSQL("UPDATE BIBLIA SET ANOTACOES = ?, DATA_ANOTACOES = ? WHERE LIVRO = ? AND CAPITULO = ? AND VERSICULO = ?",
                new Object[]{anotacao, data, livro, capitulo, versiculo});
    }

    public ArrayList<Versiculo> anotacoes() {
        return versiculos("SELECT BIBLIA, LIVRO, CAPITULO, VERSICULO, TEXTO, 0, ANOTACOES, DATA_ANOTACOES FROM BIBLIA " +
                "WHERE IFNULL(ANOTACOES, '') <> '' ORDER BY LIVRO, CAPITULO, VERSICULO");
    }

    public void excluirTodasAnotacoes() {
        db.execSQL("UPDATE BIBLIA SET ANOTACOES = '', DATA_ANOTACOES = ''");
    }

    // ---------------------------------------------------------------- Reading progress

    public ArrayList<Capitulo> buscaCapituloLido() {
        ArrayList<Capitulo> lista = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT LIVRO, CAPITULO, LIDO FROM CAPITULOS WHERE LIDO = 'S' ORDER BY LIVRO, CAPITULO", null);
        while (cursor.moveToNext()) {
            Capitulo capitulo = new Capitulo();
            capitulo.setLivro(cursor.getString(0));
            capitulo.setCapitulo(cursor.getString(1));
            capitulo.setLido(cursor.getString(2));
            lista.add(capitulo);
        }
        cursor.close();
        return lista;
    }

    public void updateCapituloLido(String livro, String capitulo, String lido) {
        db.execSQL("UPDATE CAPITULOS SET LIDO = ? WHERE LIVRO = ? AND CAPITULO = ?", new Object[]{lido, livro, capitulo});
    }

    /**
     * Marks as read ("S") or not ("N") the whole Bible, a testament or a book, by the option set to "S".
     */
    public void updateCapituloLidoTodoLivro(String livro, String velhoTestamento, String novoTestamento, String todaBiblia, String umLivro, String lido) {
        String onde = todaBiblia.equals("S") ? "1 = 1" : velhoTestamento.equals("S") ? "LIVRO <= 39"
                : novoTestamento.equals("S") ? "LIVRO >= 40" : umLivro.equals("S") ? "LIVRO = ?" : "1 = 0";
        db.execSQL("UPDATE CAPITULOS SET LIDO = ? WHERE " + onde, onde.contains("?") ? new Object[]{lido, livro} : new Object[]{lido});
    }

    // ---------------------------------------------------------------- Evangelization

    public ArrayList<Evangelizacao> evangelizacoes() {
        ArrayList<Evangelizacao> lista = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT NUMERO, DESCRICAO, IFNULL(TEXTO, '') FROM EVANGELIZACAO ORDER BY NUMERO", null);
        while (cursor.moveToNext()) {
            Evangelizacao evangelizacao = new Evangelizacao();
            evangelizacao.setNumero(cursor.getString(0));
            evangelizacao.setDescricao(cursor.getString(1));
            evangelizacao.setTexto(cursor.getString(2));
            lista.add(evangelizacao);
        }
        cursor.close();
        return lista;
    }

    public void insertEvangelizacao(String descricao) {
        db.execSQL("INSERT INTO EVANGELIZACAO (DESCRICAO, TEXTO) VALUES (?, '')", new Object[]{descricao});
    }

    public void insertEvangelizacaoBackup(Integer numero, String descricao, String texto) {
        db.execSQL("INSERT INTO EVANGELIZACAO (NUMERO, DESCRICAO, TEXTO) VALUES (?, ?, ?)", new Object[]{numero, descricao, texto});
    }

    public void updateTextoEvangelizacao(String idEvangelizacao, String texto) {
        db.execSQL("UPDATE EVANGELIZACAO SET TEXTO = ? WHERE NUMERO = ?", new Object[]{texto, idEvangelizacao});
    }

    public void deleteEvangelizacao() {
        db.execSQL("DELETE FROM EVANGELIZACAO");
    }

    public ArrayList<Evangelizacao> itemEvangelizacoes() {
        return itensEvangelizacao("1 = 1");
    }

    public ArrayList<Evangelizacao> listarItemEvangelizacoes(String idEvangelizacao) {
        return itensEvangelizacao("ID_EVANGELIZACAO = ?", idEvangelizacao);
    }

    private ArrayList<Evangelizacao> itensEvangelizacao(String onde, String... args) {
        ArrayList<Evangelizacao> lista = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT ID_EVANGELIZACAO, ID_ITEM_EVANGELIZACAO, BIBLIA, LIVRO, CAPITULO, VERSICULO, TEXTO, CAMINHO_ABREVIADO " +
                "FROM ITEM_EVANGELIZACAO WHERE " + onde + " ORDER BY ID_ITEM_EVANGELIZACAO", args);
        while (cursor.moveToNext()) {
            Evangelizacao item = new Evangelizacao();
            item.setId_evangelizacao(cursor.getString(0));
            item.setId_item_evangelizacao(cursor.getString(1));
            item.setBiblia(cursor.getString(2));
            item.setLivro(cursor.getString(3));
            item.setCapitulo(cursor.getString(4));
            item.setVersiculo(cursor.getString(5));
            item.setTexto(cursor.getString(6));
            item.setCaminhoAbreviado(cursor.getString(7));
            lista.add(item);
        }
        cursor.close();
        return lista;
    }

    public void insertItemEvangelizacao(String idEvangelizacao, String livro, String capitulo, String versiculo, String texto, String abreviacao) {
        db.execSQL("INSERT INTO ITEM_EVANGELIZACAO (ID_EVANGELIZACAO, BIBLIA, LIVRO, CAPITULO, VERSICULO, TEXTO, CAMINHO_ABREVIADO) VALUES (?, 1, ?, ?, ?, ?, ?)",
                new Object[]{idEvangelizacao, livro, capitulo, versiculo, texto, abreviacao});
    }

    public void insertItemEvangelizacaoBackup(String idEvangelizacao, String idItem, String biblia, String livro, String capitulo, String versiculo, String texto, String caminhoAbreviado) {
        db.execSQL("INSERT INTO ITEM_EVANGELIZACAO (ID_EVANGELIZACAO, ID_ITEM_EVANGELIZACAO, BIBLIA, LIVRO, CAPITULO, VERSICULO, TEXTO, CAMINHO_ABREVIADO) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{idEvangelizacao, idItem, biblia, livro, capitulo, versiculo, texto, caminhoAbreviado});
    }

    public boolean verificaTextoAdicionado(String idEvangelizacao, String livro, String capitulo, String versiculo) {
        return !primeiro("SELECT 1 FROM ITEM_EVANGELIZACAO WHERE ID_EVANGELIZACAO = ? AND LIVRO = ? AND CAPITULO = ? AND VERSICULO = ?",
                idEvangelizacao, livro, capitulo, versiculo).isEmpty();
    }

    /**
     * The message text: each verse followed by its reference, one per paragraph.
     */
    public String buscaVersiculosAdicionados(String idEvangelizacao) {
        StringBuilder texto = new StringBuilder();
        for (Evangelizacao item : listarItemEvangelizacoes(idEvangelizacao)) {
            if (texto.length() > 0) {
                texto.append("\n\n");
            }
            texto.append(item.getTexto()).append(" (").append(item.getCaminhoAbreviado()).append(" ")
                    .append(item.getCapitulo()).append(":").append(item.getVersiculo()).append(")");
        }
        return texto.toString();
    }

    public void deleteItemEvangelizacao(String idEvangelizacao, String livro, String capitulo, String versiculo) {
        db.execSQL("DELETE FROM ITEM_EVANGELIZACAO WHERE ID_EVANGELIZACAO = ? AND LIVRO = ? AND CAPITULO = ? AND VERSICULO = ?",
                new Object[]{idEvangelizacao, livro, capitulo, versiculo});
    }

    public void deleteTudoItemEvangelizacao() {
        db.execSQL("DELETE FROM ITEM_EVANGELIZACAO");
    }

    public void deleteTudoItemEvangelizacao(String idEvangelizacao) {
        db.execSQL("DELETE FROM ITEM_EVANGELIZACAO WHERE ID_EVANGELIZACAO = ?", new Object[]{idEvangelizacao});
    }

    // ---------------------------------------------------------------- Biblical themes

    public ArrayList<Evangelizacao> temasBiblicos() {
        ArrayList<Evangelizacao> lista = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT ID_TEMA, DESCRICAO FROM TEMA_BIBLICO ORDER BY DESCRICAO", null);
        while (cursor.moveToNext()) {
            Evangelizacao tema = new Evangelizacao();
            tema.setNumero(cursor.getString(0));
            tema.setDescricao(cursor.getString(1));
            lista.add(tema);
        }
        cursor.close();
        return lista;
    }

    public ArrayList<Evangelizacao> versiculosTemaBiblico(String idTema) {
        return itensVersiculo("SELECT T.LIVRO, T.CAPITULO, T.VERSICULO, IFNULL(B.TEXTO, '') FROM TEMA_BIBLICO_DETALHE T LEFT JOIN BIBLIA B " +
                "ON B.LIVRO = T.LIVRO AND B.CAPITULO = T.CAPITULO AND B.VERSICULO = T.VERSICULO WHERE T.ID_TEMA = ? ORDER BY T.ROWID", idTema);
    }
}
