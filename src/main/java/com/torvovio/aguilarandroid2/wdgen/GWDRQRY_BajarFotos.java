/*
 * The saved query QRY_BajarFotos lists the Fotos_Temp rows whose local date is earlier than their
 * server date, returning the photo name, both dates and the local path. getCodeSQLOriginal returns
 * the query as SQL text, while initArbre builds the same query as a tree of Select, From, Where
 * and Limit clauses. getNomFichier and getAliasFichier expose the single source file at index 0.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_BajarFotos
		extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	
	@Override
	public String getNomLogique()
	{
		return "QRY_BajarFotos";
	}
	
	@Override
	public String getCodeSQLOriginal()
	{
		// This text and the tree built by initArbre describe the same query, so editing one
		// without the other leaves them out of step.
		return "SELECT \r\n\tFotos_Temp.Nombre_Foto AS Nombre_Foto,\t\r\n\tFotos_Temp.Fecha_Server AS Fecha_Server,\t\r\n\tFotos_Temp.Fecha_Local AS Fecha_Local,\r\n\tFotos_Temp.Ruta_Local as Ruta_local\r\nFROM \r\n\tFotos_Temp\r\nWHERE \r\n\tFotos_Temp.Fecha_Local < fotos_temp.Fecha_Server";
	}
	
	@Override
	public String getNomFichier(int indice)
	{
		// Only index 0 is defined, and any other index returns null.
		switch (indice)
		{
			case 0 :
				return "Fotos_Temp";
			default :
				return null;
		}
	}
	
	@Override
	public String getAliasFichier(int indice)
	{
		switch (indice)
		{
			case 0 :
				return "Fotos_Temp";
			default :
				return null;
		}
	}
	
	@Override
	public WDDescRequeteWDR.Requete initArbre()
			throws WDInvalidSQLException
	{
		// requete
		Requete requete = new Requete(1);
		
		// Select
		Select select = new Select();
		select.setType(1);
		Rubrique rubrique_001 = new Rubrique();
		rubrique_001.setNom("Nombre_Foto");
		rubrique_001.setAlias("Nombre_Foto");
		rubrique_001.setNomFichier("Fotos_Temp");
		rubrique_001.setAliasFichier("Fotos_Temp");
		select.ajouterElement(rubrique_001);
		Rubrique rubrique_002 = new Rubrique();
		rubrique_002.setNom("Fecha_Server");
		rubrique_002.setAlias("Fecha_Server");
		rubrique_002.setNomFichier("Fotos_Temp");
		rubrique_002.setAliasFichier("Fotos_Temp");
		select.ajouterElement(rubrique_002);
		Rubrique rubrique_003 = new Rubrique();
		rubrique_003.setNom("Fecha_Local");
		rubrique_003.setAlias("Fecha_Local");
		rubrique_003.setNomFichier("Fotos_Temp");
		rubrique_003.setAliasFichier("Fotos_Temp");
		select.ajouterElement(rubrique_003);
		Rubrique rubrique_004 = new Rubrique();
		rubrique_004.setNom("Ruta_Local");
		// The alias Ruta_local differs in case from the column Ruta_Local, as it does in the SQL
		// text.
		rubrique_004.setAlias("Ruta_local");
		rubrique_004.setNomFichier("Fotos_Temp");
		rubrique_004.setAliasFichier("Fotos_Temp");
		select.ajouterElement(rubrique_004);
		requete.ajouterClause(select);
		
		// From
		From from = new From();
		Fichier fichier = new Fichier();
		fichier.setNom("Fotos_Temp");
		fichier.setAlias("Fotos_Temp");
		from.ajouterElement(fichier);
		requete.ajouterClause(from);
		
		// Where
		Where where = new Where();
		// Keeps rows whose Fecha_Local is strictly earlier than Fecha_Server, so a row with equal
		// dates is left out; the left operand is added before the right one.
		Expression expression = new Expression(
				11,
				"<",
				"Fotos_Temp.Fecha_Local < fotos_temp.Fecha_Server");
		Rubrique rubrique_005 = new Rubrique();
		rubrique_005.setNom("Fotos_Temp.Fecha_Local");
		rubrique_005.setAlias("Fecha_Local");
		rubrique_005.setNomFichier("Fotos_Temp");
		rubrique_005.setAliasFichier("Fotos_Temp");
		expression.ajouterElement(rubrique_005);
		Rubrique rubrique_006 = new Rubrique();
		rubrique_006.setNom("Fotos_Temp.Fecha_Server");
		rubrique_006.setAlias("Fecha_Server");
		rubrique_006.setNomFichier("Fotos_Temp");
		// The right operand's file alias is lowercase, matching fotos_temp as it is written in the
		// SQL text.
		rubrique_006.setAliasFichier("fotos_temp");
		expression.ajouterElement(rubrique_006);
		where.ajouterElement(expression);
		requete.ajouterClause(where);
		
		// Limit
		Limit limit = new Limit();
		// A Limit clause is appended with all values zero, although the SQL text has no limit.
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		
		return requete;
	}
}
