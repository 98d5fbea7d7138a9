grammar VisitorBasic;

s
	:	'A' EOF
	;
