package br.org.tortedex.conversor;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

public class FormatadorNumerico {
	
	private  Locale locale = new Locale("pt", "br") ;
	
	private boolean valorMonetario = false;
	
	private boolean separador = true;
	
	/**
	 * Formatador personalizado
	 * @param numero = número que deve ser formatado
	 * @param casasDecimais = total de casas decimais
	 * @return String = o número formatado
	 */
	public String formatadorDecimal(Number numero, int casasDecimais) {
		if (numero != null) {
			String stringFormatter = getPattern(separador, valorMonetario, casasDecimais);

			DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(locale);
			DecimalFormat decFormat = new DecimalFormat(stringFormatter, symbols);
			decFormat.setRoundingMode(RoundingMode.FLOOR);
			return decFormat.format(numero);
		}
		
		return null;
	}
	
	/**
	 * Formatador decimal para valor monetário com todos os decimais possíveis
	 * @param double numero = núemro para ser formatado
	 * @return String = o número formatado
	 */
	public String formatadorDecimal(Number numero) {
		if (numero != null) {
			BigDecimal big = new BigDecimal(numero.toString());
			return formatadorDecimal(numero, big.scale());
		}
		
		return null;
	}
	
	/**
	 * Formatador decimal para o cenário atual monetário para obter um valor do tipo Number
	 * 
	 * @param String valor = número que deve ser formatado
	 * @return Number = número convertido do tipo String
	 * @throws ParseException
	 */
	public Number formatadorDecimalNumerico(String valor) throws ParseException {
		if (valor != null && !valor.isEmpty()) {
			DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(locale);
			valor = valor.replace(symbols.getCurrencySymbol(), "").trim();
			DecimalFormat decFormat = new DecimalFormat();
		    decFormat.setDecimalFormatSymbols(symbols);
			return decFormat.parse(valor);
		}
		
		return 0;
	}
	
	/**
	 * Formatador decimal para o cenário atual monetário para obter um valor do tipo Number no padrão numérico US
	 * 
	 * @param String valor = número que deve ser formatado
	 * @return Number = número convertido do tipo String
	 * @throws ParseException
	 */
	public Number formatadorDecimalNumericoPadraoNumerico(String valor) throws ParseException {
		if (valor != null && !valor.isEmpty()) {
			DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
			valor = valor.replace(symbols.getCurrencySymbol(), "").trim();
			DecimalFormat decFormat = new DecimalFormat();
		    decFormat.setDecimalFormatSymbols(symbols);
			return decFormat.parse(valor);
		}
		
		return 0;
	}
	
	/**
	 * Formatador decimal para valor monetário - com parâmetro que indica a quantidade de casas decimais
	 * @param double numero = número que deve ser formatado
	 * @return String = o número formatado
	 */
	public String formatadorDecimal(double numero, int casasDecimais) {
		return formatadorDecimal(Double.valueOf(numero), casasDecimais);
	}
	
	/**
	 * Formatador decimal para valor monetário que obterá todas as casas decimais possíveis
	 * @param double numero = número que deve ser formatado
	 * @return String = o número formatado
	 */
	public String formatadorDecimal(double numero) {
		return formatadorDecimal(Double.valueOf(numero));
	}
	
	/**
	 * Formatador decimal para valor monetário - com parâmetro que indica a quantidade de casas decimais
	 * @param float numero = número que deve ser formatado
	 * @return String = o número formatado
	 */
	public String formatadorDecimal(float numero, int casasDecimais) {
		return formatadorDecimal(Float.valueOf(numero), casasDecimais);
	}
	
	/**
	 * Formatador decimal para valor monetário que obterá todas as casas decimais possíveis
	 * @param float numero = número que deve ser formatado
	 * @return String = o número formatado
	 */
	public String formatadorDecimal(float numero) {
		return formatadorDecimal(Float.valueOf(numero));
	}
	
	/**
	 * Formatador decimal para valor monetário - com parâmetro que indica a quantidade de casas decimais
	 * @param long numero = número que deve ser formatado
	 * @return String = o número formatado
	 */
	public String formatadorDecimal(long numero, int casasDecimais) {
		return formatadorDecimal(Long.valueOf(numero), casasDecimais);
	}
	
	/**
	 * Formatador decimal para valor monetário que obterá todas as casas decimais possíveis
	 * @param long numero = número que deve ser formatado
	 * @return String = o número formatado
	 */
	public String formatadorDecimal(long numero) {
		return formatadorDecimal(Long.valueOf(numero));
	}
	
	/**
	 * Formatador decimal para valor monetário - com parâmetro que indica a quantidade de casas decimais
	 * @param short numero = número que deve ser formatado
	 * @return String = o número formatado
	 */
	public String formatadorDecimal(short numero, int casasDecimais) {
		return formatadorDecimal(Short.valueOf(numero), casasDecimais);
	}
	
	/**
	 * Formatador decimal para valor monetário que obterá todas as casas decimais possíveis
	 * @param short numero = número que deve ser formatado
	 * @return String = o número formatado
	 */
	public String formatadorDecimal(short numero) {
		return formatadorDecimal(Short.valueOf(numero));
	}
	
	/**
	 * Formatador decimal para valor monetário - com parâmetro que indica a quantidade de casas decimais
	 * @param int numero = número que deve ser formatado
	 * @return String = o número formatado
	 */
	public String formatadorDecimal(int numero, int casasDecimais) {
		return formatadorDecimal(Integer.valueOf(numero), casasDecimais);
	}
	
	/**
	 * Formatador decimal para valor monetário que obterá todas as casas decimais possíveis
	 * @param int numero = número que deve ser formatado
	 * @return String = o número formatado
	 */
	public String formatadorDecimal(int numero) {
		return formatadorDecimal(Integer.valueOf(numero));
	}

	public FormatadorNumerico() {}

	public FormatadorNumerico(Locale locale) {
		if (locale != null) {
			this.locale = locale;
		}
	}

	/**
	 * Definir o padrão formatador de números, com separador de milhar de 3 dígitos
	 * 
	 * @param isSeparator = usar o separador de milhar
	 * @param monetaryValue = incluir o símbolo monetário
	 * @param decimal = quantidade de decimais do número
	 * @return String padrão formatado
	 */
	private String getPattern(boolean isSeparator, boolean monetaryValue, int decimal) {
		int separator = 3;
		StringBuilder stringFormatter = new StringBuilder();
		if (monetaryValue) {
			stringFormatter.append("¤ ");
		}

		stringFormatter.append("#");

		if (separator > 0 && isSeparator) {
			stringFormatter.append(",");
			stringFormatter.append(acumulaCaracter("#", separator-1));
		}

		stringFormatter.append("0");

		if (decimal > 0) {
			stringFormatter.append(".");
			stringFormatter.append(acumulaCaracter("0", decimal));
		}

		return stringFormatter.toString();
	}
	
	/**
	 * Acumular o caracter criando a String com o identificador para separador de milhar
	 * 
	 * @param caracter = caracter
	 * @param value = quantidade que se deve repetir o criador
	 * @return String = acumulado da String a cada iteração
	 */
	private String acumulaCaracter(String caracter, int value) {
		if (caracter != null && caracter.length()>=1 && value >= 1) {
			StringBuilder stringBuilder = new StringBuilder();
			for(int i = 0; i<value; i++){
				stringBuilder.append(caracter);
			}
			return stringBuilder.toString();
		}
		
		return "";
	}
	
	public FormatadorNumerico setLocale(Locale locale) {
		if (locale != null) {
			this.locale = locale;
		}
		
		return this;
	}
	
	public FormatadorNumerico setValorMonetario(boolean valorMonetario) {
		this.valorMonetario = valorMonetario;
		return this;
	}
	
	public FormatadorNumerico setSeparador(boolean separador) {
		this.separador = separador;
		return this;
	}
	
	public Locale getLocale() {
		return locale;
	}
	
	public boolean isValorMonetario() {
		return valorMonetario;
	}
	
	public boolean isSeparador() {
		return separador;
	}
}
